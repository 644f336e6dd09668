/*
 * Keeps the preview type pager on the selected page and refreshes the owner's selected fragment on
 * every page selection, while scroll callbacks do nothing.
 */
package com.peldenix.gdny.calltoaction.view

import androidx.viewpager.widget.ViewPager
import com.peldenix.talvaren.R

class PagerChangeListener internal constructor(private val owner: CallToActionFragment) : ViewPager.OnPageChangeListener {

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageSelected(position: Int) {
        // The pager is looked up twice, the write happens only when its current item differs from
        // position, and a missing view skips both steps.
        if (owner.view?.findViewById<ViewPager>(R.id.viewpager_preview_type)?.currentItem != position) {
            owner.view?.findViewById<ViewPager>(R.id.viewpager_preview_type)?.currentItem = position
        }
        owner.refreshSelectedFragment()
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

}
