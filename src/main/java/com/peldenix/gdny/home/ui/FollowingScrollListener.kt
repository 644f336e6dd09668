/*
 * Loads further like-user pages as the list is scrolled. The page number reported by the base
 * listener is copied into owner.currentPage. If it is still below owner.totalPage, it is raised by
 * one and that page is requested.
 */
package com.peldenix.gdny.home.ui

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.peldenix.gdny.util.EndlessRecyclerViewScrollListener
import timber.log.Timber

class FollowingScrollListener internal constructor(val owner: UserLikesFragment, manager: LinearLayoutManager) : EndlessRecyclerViewScrollListener(manager) {
    override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView?) {
        Timber.d("FollowingActivity current=" + page + ", totalPage=" + owner.totalPage)

        owner.currentPage = page.toLong()

        // Example: with page 2 and totalPage 3, page 3 is loaded; with page 3 and totalPage 3,
        // nothing is loaded.
        if (owner.currentPage < owner.totalPage) {
            owner.currentPage++
            owner.loadPage(owner.currentPage)
        }
    }
}
