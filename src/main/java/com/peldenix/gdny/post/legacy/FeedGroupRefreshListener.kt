/*
 * On swipe refresh, resets the activity's paging to page 1, clears the scroll listener's state and
 * reloads the first page.
 */
package com.peldenix.gdny.post.legacy

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class FeedGroupRefreshListener(private val activity: FeedGroupActivity) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        activity.page = 1
        activity.totalPage = 1
        activity.endlessRecyclerViewScrollListener?.resetState()
        activity.loadJoinedChannels()
    }
}
