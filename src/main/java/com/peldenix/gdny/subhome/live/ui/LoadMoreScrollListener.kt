/*
 * Asks the activity's view model for the "live" schedule on every scroll event that leaves the
 * list unable to scroll further down.
 */
package com.peldenix.gdny.subhome.live.ui

import androidx.recyclerview.widget.RecyclerView

class LoadMoreScrollListener(private val activity: LiveEventListActivity): RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        if (recyclerView.canScrollVertically(1).not()) {
            activity.viewModel.requestLiveTvSchedule("live")
        }
    }
}
