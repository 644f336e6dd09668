/*
 * Loads the next timeline page once the list is scrolled to its bottom and more pages remain.
 */
package app.feed.timeline

import androidx.recyclerview.widget.RecyclerView
import timber.log.Timber

class TimeLineScrollListener internal constructor(private val fragment: TimeLineFragment) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // canScrollVertically(1) is false once the list cannot move further down.
        if (!recyclerView.canScrollVertically(1)) {
            Timber.d(" current=" + fragment.timeLineViewModel.currentPage + ", totalPage=" + fragment.timeLineViewModel.totalPage)
            // For example, at currentPage 2 of totalPage 3, page 3 is requested; at 3 of 3 nothing
            // loads, even as further scroll events arrive.
            if (fragment.timeLineViewModel.currentPage < fragment.timeLineViewModel.totalPage) {
                fragment.timeLineViewModel.currentPage++
                fragment.timeLineViewModel.getTimeLineData(fragment.timeLineViewModel.currentPage)
            }
        }
    }
}
