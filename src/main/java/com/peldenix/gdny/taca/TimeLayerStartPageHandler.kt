/*
 * Reads the pager's current page, pairs it with the given time index and passes both to the
 * activity's startPageScroll.
 */
package com.peldenix.gdny.taca

import androidx.viewpager.widget.ViewPager
import com.peldenix.talvaren.R

internal class TimeLayerStartPageHandler(private val activity: TimeLayerActivity) : (Int) -> Unit {
    override fun invoke(timeIndex: Int) {
        val viewPager = activity.findViewById<ViewPager>(R.id.viewPager)
        activity.startPageScroll(viewPager.currentItem, timeIndex)
    }
}
