/*
 * Scroll listener for the interest list that asks NewInterestActivity to run scrollToTop each time
 * scrolling settles into the idle state.
 */
package com.peldenix.gdny.interest.ui

import androidx.recyclerview.widget.RecyclerView

class InterestScrollListener(private val activity: NewInterestActivity) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            activity.scrollToTop()
        }
    }
}
