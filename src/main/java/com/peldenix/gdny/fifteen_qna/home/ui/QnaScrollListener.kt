/*
 * Loads more QNA board pages as the list scrolls toward its end. It advances the view model's
 * currentPage before fetching that page.
 */
package com.peldenix.gdny.fifteen_qna.home.ui

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.peldenix.gdny.util.EndlessRecyclerViewScrollListener

class QnaScrollListener(val recyclerView: RecyclerView, linearLayoutManager: LinearLayoutManager, val fragment: LandeMexHomeFragment) : EndlessRecyclerViewScrollListener(linearLayoutManager) {
    override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
        fragment.viewModel?.let { viewModel ->
            if (page < viewModel.totalPage) {
                viewModel.currentPage += 1
                viewModel.fetchQnaBoardsData(viewModel.currentPage)
            }
        }
    }
}
