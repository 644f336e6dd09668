/*
 * Maps each delivered list of boards for the timeline adapter: page 1 replaces the adapter's data,
 * and later pages are appended to it.
 */
package app.feed.timeline2

import androidx.lifecycle.Observer
import app.board.callback.BoardViewModel
import com.peldenix.gdny.repository.common.model.Board

class TimelineDataObserver(private val timeLineViewModel: BoardViewModel, private val fragment: TimelineFragment) : Observer<List<Board>> {
    override fun onChanged(data: List<Board>) {
        // currentPage is read when the data arrives, so it must match the page these boards belong
        // to.
        if(timeLineViewModel.currentPage == 1L) {
            fragment.timeLineAdapter.setData(fragment.viewModelMapper.map(data))
        } else {
            fragment.timeLineAdapter.setAppendData(fragment.viewModelMapper.map(data))
        }
    }
}
