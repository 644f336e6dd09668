/*
 * On a swipe-layout pull, asks the timeline view model to reload its data with no page argument.
 */
package app.feed.timeline

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

internal class RefreshListener internal constructor(private val fragment: TimeLineFragment) : SwipeRefreshLayout.OnRefreshListener {

    override fun onRefresh() {
        fragment.timeLineViewModel.getTimeLineData()
    }
}
