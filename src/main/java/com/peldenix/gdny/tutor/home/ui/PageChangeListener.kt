/*
 * Keeps the circle indicator in step with the pager by selecting a dot from scroll events; the
 * scroll-state and page-selected callbacks are left empty.
 */
package com.peldenix.gdny.tutor.home.ui

import androidx.viewpager.widget.ViewPager
import com.peldenix.talvaren.R
import com.peldenix.gdny.ui.widget.CircleIndicator

class PageChangeListener(private val homeFragment: TutorHomeFragment) : ViewPager.OnPageChangeListener {
    override fun onPageScrollStateChanged(state: Int) { }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        // This fires many times during a drag, each time with the index of the leftmost visible
        // page, so selectDot can be called repeatedly for the same position.
        homeFragment.requireView().findViewById<CircleIndicator>(R.id.view_circle_indicator).selectDot(position)
    }

    override fun onPageSelected(position: Int) { }
}
