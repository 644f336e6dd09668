/*
 * Feeds each paged media list into SearchLectureFragment2's play adapter, then stops the
 * pull-to-refresh spinner.
 */
package com.peldenix.gdny.search.ui

import androidx.lifecycle.Observer
import androidx.paging.PagedList
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.peldenix.talvaren.R
import app.marketplace.model.MarketPlaceModel

internal class SearchPlayListObserver(private val owner: SearchLectureFragment2) : Observer<PagedList<MarketPlaceModel>> {
    override fun onChanged(pagedList: PagedList<MarketPlaceModel>?) {
        owner.searchPlayAdapter.submitList(pagedList)

        // requireView() would throw without a view, but the fragment registers this observer with
        // viewLifecycleOwner, so it only fires while the view exists.
        val swipeRefreshLayout: SwipeRefreshLayout = owner.requireView().findViewById(R.id.swipe_layout)
        swipeRefreshLayout.setRefreshing(false)
    }
}
