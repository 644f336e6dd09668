/*
 * Requests a new layout of the pager on every page selection, so its height can be measured again.
 */
package com.peldenix.gdny.quest.detail.adapter

import androidx.viewpager.widget.ViewPager

internal class PagerHeightListener(private val pager: DynamicHeightViewPager) : ViewPager.SimpleOnPageChangeListener() {
    override fun onPageSelected(position: Int) = pager.requestLayout()
}
