/*
 * Loads the next timeline page whenever the list can no longer scroll down, as long as pages
 * remain.
 */
package app.feed.timeline2

import androidx.recyclerview.widget.RecyclerView
import timber.log.Timber

class TimelinePaginationListener(private val fragment: TimelineFragment) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (!recyclerView.canScrollVertically(1)) {
            val timeLineViewModel = fragment.timeLineViewModel
            Timber.d(" current=${timeLineViewModel.currentPage}, totalPage=${timeLineViewModel.totalPage}")
            // For example, currentPage 2 of totalPage 3 advances to 3 and requests page 3, while 3
            // of 3 loads nothing more.
            if (timeLineViewModel.currentPage < timeLineViewModel.totalPage) {
                ++timeLineViewModel.currentPage
                timeLineViewModel.getTimeLineData(timeLineViewModel.currentPage)
            }
        }
    }
}
