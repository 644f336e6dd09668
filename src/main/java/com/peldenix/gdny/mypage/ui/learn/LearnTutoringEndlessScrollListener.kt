/*
 * Requests the next page of study classes from LearnTutoringViewModel as the list nears its end,
 * until the known page count is reached.
 */
package com.peldenix.gdny.mypage.ui.learn

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.peldenix.gdny.util.EndlessRecyclerViewScrollListener

class LearnTutoringEndlessScrollListener(
    manager: LinearLayoutManager,
    private val activity:LearnTutoringMoreActivity)
    : EndlessRecyclerViewScrollListener(manager) {

    override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView?) {
        // currentPage takes the base listener's page and is then advanced by one; e.g. page 1 with
        // totalPage 2 fetches page 2, while page 2 fetches nothing.
        activity.learnTutoringMoreViewModel.currentPage = page.toLong()
        if(activity.learnTutoringMoreViewModel.currentPage < activity.learnTutoringMoreViewModel.totalPage) {
            activity.learnTutoringMoreViewModel.currentPage += 1
            activity.learnTutoringMoreViewModel.fetchTutoring(activity.learnTutoringMoreViewModel.currentPage, activity.userId)
        }
    }
}
