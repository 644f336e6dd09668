/*
 * Requests the next page of file boards from LearnFileMoreViewModel as the list nears its end, and
 * stops once the server's page count is reached.
 */
package com.peldenix.gdny.mypage.ui.learn

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.peldenix.gdny.util.EndlessRecyclerViewScrollListener

class LearnFileEndlessScrollListener(
    manager: LinearLayoutManager,
    private val activity:LearnFileMoreActivity)
    : EndlessRecyclerViewScrollListener(manager) {

    override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView?) {
        // The base listener's page overwrites currentPage, which is then advanced by one; e.g.
        // page 2 with totalPage 3 fetches page 3, while page 3 fetches nothing.
        activity.learnFileMoreViewModel.currentPage = page.toLong()
        if(activity.learnFileMoreViewModel.currentPage < activity.learnFileMoreViewModel.totalPage) {
            activity.learnFileMoreViewModel.currentPage += 1
            activity.learnFileMoreViewModel.fetchQuarovex(activity.learnFileMoreViewModel.currentPage, activity.userId)
        }
    }
}
