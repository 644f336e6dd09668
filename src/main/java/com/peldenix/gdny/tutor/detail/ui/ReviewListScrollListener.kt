/*
 * Requests further review pages as the list scrolls near its end, and stops once the last page the
 * server reported has been requested.
 */
package com.peldenix.gdny.tutor.detail.ui

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.peldenix.gdny.util.EndlessRecyclerViewScrollListener
import timber.log.Timber

internal class ReviewListScrollListener(private val activity: TutorReviewListActivity, manager: LinearLayoutManager) : EndlessRecyclerViewScrollListener(manager) {
    override fun onLoadMore(currentPage: Int, totalItemsCount: Int, view: RecyclerView?) {
        Timber.d("TutorReviewListActivity current=$currentPage, totalPage=${activity.pageCount}")
        // Example: currentPage 2 with pageCount 3 sets pageIndex to 2, then 3, and requests page
        // 3; with pageCount 2 nothing loads.
        activity.pageIndex = currentPage.toLong()
        // pageIndex is overwritten even when no load follows.
        if (currentPage < activity.pageCount) {
            activity.pageIndex = activity.pageIndex + 1
            activity.loadReviews(activity.pageIndex)
        }
    }
}
