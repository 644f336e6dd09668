/*
 * On swipe-to-refresh, reloads the timeline by calling getTimeLineData with no page argument.
 */
package app.feed.timeline2

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class TimelineRefreshListener(private val fragment: TimelineFragment) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        fragment.timeLineViewModel.getTimeLineData()
    }
}
