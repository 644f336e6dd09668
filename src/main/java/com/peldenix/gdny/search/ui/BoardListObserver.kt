/*
 * Shows board search results in a two-column grid with pull-to-refresh, fed by a
 * BoardListViewModel. onCreate reads the type code, keyword and search type from the arguments and
 * obtains the view model. onViewCreated wires the refresh listener, the adapter click handler and
 * the recycler view, then subscribes the observers and triggers the first load. Observers are
 * bound to the view lifecycle, so BoardListObserver and RefreshingStateObserver only reach the
 * swipe layout while a view exists. Later keyword changes arrive through selectTab or startSearch.
 */
package com.peldenix.gdny.search.ui

import androidx.lifecycle.Observer
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.paging.PagedList
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.common.model.Board

internal class BoardListObserver(val owner: SearchLectureFragment3) : Observer<PagedList<Board>> {

    override fun onChanged(pagedList: PagedList<Board>?) {
        owner.searchFifteenAdapter.submitList(pagedList)
        owner!!.requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_layout).let {
            it.setRefreshing(false)
        }
    }
}
