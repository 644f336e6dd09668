/*
 * Keeps the page indicator in step with the list scrolling in ProfileEditActivity. On every scroll
 * callback, and again when scrolling settles, it reads the first visible position from the
 * activity's mLayoutManager. It then focuses the indicator one past that position, so the
 * indicator is 1-based.
 */
package com.peldenix.gdny.mypage.ui

import androidx.recyclerview.widget.RecyclerView
import com.peldenix.talvaren.R
import com.peldenix.gdny.mypage.view.ViewPagerIndicator

class ProfileEditScrollListener(val activity : ProfileEditActivity) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: androidx.recyclerview.widget.RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // First visible position 0 focuses indicator 1, and position 2 focuses indicator 3. A
        // result of -1, meaning no visible item, focuses 0.
        var currentCount = activity.mLayoutManager.findFirstVisibleItemPosition()
        activity.findViewById<ViewPagerIndicator>(R.id.layout_view_pager_indicator).setFocusIndicator(currentCount+1)

    }

    override fun onScrollStateChanged(recyclerView: androidx.recyclerview.widget.RecyclerView, newState: Int) {
        when(newState) {
            // Only the idle state is handled. During dragging and settling, onScrolled already
            // updates the indicator.
            androidx.recyclerview.widget.RecyclerView.SCROLL_STATE_IDLE -> {
                val currentCount = activity.mLayoutManager.findFirstVisibleItemPosition()
                activity.findViewById<ViewPagerIndicator>(R.id.layout_view_pager_indicator).setFocusIndicator(currentCount+1)
            }
        }
    }

}
