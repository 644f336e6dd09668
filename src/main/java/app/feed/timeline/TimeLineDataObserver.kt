/*
 * Maps each delivered page of boards to item view models and hands them to the timeline adapter.
 */
package app.feed.timeline

import androidx.lifecycle.Observer
import com.peldenix.gdny.repository.common.model.Board

internal class TimeLineDataObserver internal constructor(private val fragment: TimeLineFragment) : Observer<List<Board>> {

    override fun onChanged(list: List<Board>) {
        // The first page replaces the list, later pages are appended.
        if (fragment.timeLineViewModel.currentPage == 1L) {
            // Only the replacing call also passes the view model's userType; a list for any page
            // other than 1 is appended.
            fragment.timeLineAdapter.setData(fragment.viewModelMapper.map(list), fragment.timeLineViewModel.userType)
        } else {
            fragment.timeLineAdapter.setAppendData(fragment.viewModelMapper.map(list))
        }
    }
}
