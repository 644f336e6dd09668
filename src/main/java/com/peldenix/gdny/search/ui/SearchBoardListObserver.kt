/*
 * Hands each paged board list to the SearchDataFragment's adapter, then stops the pull-to-refresh
 * spinner so it ends once results arrive.
 */
package com.peldenix.gdny.search.ui

import androidx.lifecycle.Observer
import androidx.paging.PagedList
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.peldenix.talvaren.R
import app.marketplace.model.MarketPlaceModel
import timber.log.Timber

internal class SearchBoardListObserver(private val owner: SearchDataFragment) : Observer<PagedList<MarketPlaceModel>> {
    override fun onChanged(pagedList: PagedList<MarketPlaceModel>?) {
        Timber.d("getSearchBoardList Observer "+pagedList)
        owner.searchDataAdapter.submitList(pagedList)

        // requireView() throws if the fragment's view has already been destroyed when the list
        // arrives.
        val swipeRefreshLayout: SwipeRefreshLayout = owner.requireView().findViewById(R.id.swipe_layout)
        // The spinner is stopped on every delivery, even when no loading-state update follows.
        swipeRefreshLayout.setRefreshing(false)
    }
}
