package com.peldenix.gdny.fifteen_qna.guide

import androidx.viewpager.widget.ViewPager
import kotlinx.android.synthetic.main.activity_qna_home_guide.*

/**
 * Moves the indicator's focus to the shown page (the indicator counts from 1).
 */
internal class PageChangeListener(private val activity: QnaHomeGuideActivity) : ViewPager.SimpleOnPageChangeListener() {
    override fun onPageSelected(position: Int) {
        activity.view_pager_indicator.setFocusIndicator(position + 1)
    }
}
