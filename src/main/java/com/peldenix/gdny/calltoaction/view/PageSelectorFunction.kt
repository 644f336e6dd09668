/*
 * Function that moves the given view pager to the page index it receives.
 */
package com.peldenix.gdny.calltoaction.view

import androidx.viewpager.widget.ViewPager

class PageSelectorFunction(val pager:ViewPager): (Int) -> Unit {
    override fun invoke(position: Int) {
        pager.currentItem = position
    }
}
