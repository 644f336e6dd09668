/*
 * Keeps two view pagers in step. When a page is selected, the over-preview pager is moved to the
 * same index if it is on another page, and the fragment selects that position through the adapter.
 * Scroll callbacks do nothing.
 */
package com.peldenix.gdny.calltoaction.view

import androidx.viewpager.widget.ViewPager
import com.peldenix.talvaren.R
import app.calltoaction.enums.PreviewTypePagerAdapter

class CtaPageChangeListener(val selector:PreviewTypePagerAdapter,val pager:ViewPager,val fragment:CallToActionFragment) : ViewPager.OnPageChangeListener {
    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageSelected(position: Int) {
        // requireView throws when the fragment has no view, so this callback must only fire while
        // that view exists.
        val overPager = fragment.requireView().findViewById<ViewPager>(R.id.viewpager_preview_over)
        if (overPager.currentItem != position )
            fragment.requireView().findViewById<ViewPager>(R.id.viewpager_preview_over).currentItem = position
        fragment.select(selector,position)
    }
}
