/*
 * Reacts to onboarding page changes. It moves the indicator focus, sets the start button to
 * dismiss onboarding, and shows skip on every page except the last; the scroll callbacks do
 * nothing.
 */
package com.peldenix.gdny.calltoaction.view

import android.widget.Button
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.viewpager.widget.ViewPager
import com.peldenix.talvaren.R
import com.peldenix.gdny.mypage.view.ViewPagerIndicator

/**
 * Listener to update the indicators in respect to the page change
 */
class OnboardingPageListener(internal val fragment: OnboardingVideoFragment) :
    ViewPager.OnPageChangeListener {

    /**
     * Updates the indicators according to the page changes
     */
    override fun onPageSelected(position: Int) {

        // Focus is one-based, so position 0 highlights indicator 1.
        fragment.requireView().findViewById<ViewPagerIndicator>(R.id.view_pager_indicator)
                .setFocusIndicator(position + 1)

        fragment.view?.findViewById<Button>(R.id.button_start)?.setOnClickListener(
            StartClickListener(this)
        )

        fragment.view?.findViewById<TextView>(R.id.button_skip)?.let {
            // With 3 pages, skip shows on positions 0 and 1 and hides on 2. A null adapter gives
            // -1, which hides it.
            it.isVisible =
                position < (fragment.requireView().findViewById<ViewPager>(R.id.view_pager).adapter?.count ?: 0).dec()
        }
    }

    override fun onPageScrollStateChanged(state: Int) {}

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
    }
}
