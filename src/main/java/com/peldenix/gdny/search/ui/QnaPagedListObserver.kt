/*
 * Pushes each new paged list of Q&A results into the fragment's adapter, then ends the
 * swipe-refresh spinner.
 */
package com.peldenix.gdny.search.ui

import androidx.lifecycle.Observer
import androidx.paging.PagedList
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.peldenix.talvaren.R
import app.marketplace.model.MarketPlaceModel
import timber.log.Timber

internal class QnaPagedListObserver(owner: SearchQnaFragment) : Observer<PagedList<MarketPlaceModel>> {
    private val owner: SearchQnaFragment = owner

    override fun onChanged(list: PagedList<MarketPlaceModel>?) {
        Timber.d("qna data : $list")
        owner.searchQnAPagedAdapter.submitList(list)
        // The spinner is cleared whenever a list arrives, even an empty one, which ends a refresh
        // started by a pull. It needs the fragment's view to exist.
        owner.requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_layout)
                .isRefreshing = false
    }

}
