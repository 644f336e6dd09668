/*
 * Loads the next page of the request list when scrolling reaches the end, keeping the view model's
 * current page in step with the scroll listener.
 */
package com.peldenix.gdny.mypage.ui.learn

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.peldenix.gdny.util.EndlessRecyclerViewScrollListener

/**
 * 목록 끝까지 도달하면 다음 항목들을 로드함
 */
internal class EndlessLoadMoreListener(
    private val fragment: LearnRequestListFragment,
    manager: LinearLayoutManager
) :
    EndlessRecyclerViewScrollListener(manager) {
    override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
        fragment.learnRequestListViewModel.currentPage=page.toLong()
        // Example: totalPage 3 and page 2 set currentPage to 3 and load page 3, while page 3 only
        // stores 3 and loads nothing.
        if(page < fragment.learnRequestListViewModel.totalPage) {
            fragment.learnRequestListViewModel.currentPage++
            fragment.loadRequestList(fragment.learnRequestListViewModel.currentPage)
        }
    }
}
