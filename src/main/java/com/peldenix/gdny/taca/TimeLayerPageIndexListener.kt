/*
 * Keeps the page-dependent widgets in step with the ViewPager. On each page selection it rewrites
 * the position label. It then moves the highlighted row in the time list and the filter list to
 * the entries that the pager adapter maps that page to. Scroll and scroll-state events are
 * ignored.
 */
package com.peldenix.gdny.taca

import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.peldenix.talvaren.R

internal class TimeLayerPageIndexListener(private val total: Int, private val activity : TimeLayerActivity) : ViewPager.OnPageChangeListener {
    override fun onPageScrollStateChanged(state: Int) {}
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
    override fun onPageSelected(position: Int) {
        // Position is zero-based, so page 0 of 5 shows "1 / 5"; total is fixed when the listener
        // is built.
        activity.findViewById<TextView>(R.id.tv_index).text = String.format("%d / %d", position + 1, total)
        activity.mTimeLayerTimeRecyclerAdapter.mSelectIndex = activity.mViewPagerAdapter.getTimeLayerIndex(position)
        // A full data-set refresh rebinds every row, so the old highlight is redrawn as well as
        // the new one.
        activity.mTimeLayerTimeRecyclerAdapter.notifyDataSetChanged()
        activity.mTimeLayerFilterRecyclerAdapter.mSelectIndex = activity.mViewPagerAdapter.getFilterIndex(position)
        activity.mTimeLayerFilterRecyclerAdapter.notifyDataSetChanged()
    }
}
