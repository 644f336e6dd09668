package com.peldenix.gdny.mypage.ui.learn

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.peldenix.gdny.util.EndlessRecyclerViewScrollListener

class LearnTutoringEndlessScrollListener(
    manager: LinearLayoutManager,
    private val activity:LearnTutoringMoreActivity)
    : EndlessRecyclerViewScrollListener(manager) {

    override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView?) {
        // The listener's page overwrites the view model's page before the bound check, as in the
        // file listener.
        activity.viewModel.currentPage = page.toLong()
        if(activity.viewModel.currentPage < activity.viewModel.totalPage) {
            // Moves to the next 1-based page; the fetch is skipped once the total page count is
            // reached.
            activity.viewModel.currentPage += 1
            activity.viewModel.fetchTutoring(activity.viewModel.currentPage, activity.userId)
        }
    }
}
