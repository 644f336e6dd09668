package com.peldenix.gdny.group.introduction.review.ui

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.peldenix.gdny.util.EndlessRecyclerViewScrollListener

import timber.log.Timber

/** Endless pagination — when the user scrolls to the bottom, fetch the
 *  next page until we hit totalPages. */
class ReviewListScrollListener(
        private val activity: ReviewListActivity,
        manager: LinearLayoutManager
) : EndlessRecyclerViewScrollListener(manager) {
    /**
     * current replaces currentPage before the check, so the listener's own page count is the
     * source of truth. Example: current=2, totalPages=3 loads page 3; current=3 loads nothing.
     */
    override fun onLoadMore(current: Int, totalItemsCount: Int, view: RecyclerView?) {
        Timber.d("ReviewListActivity current=$current, totalPage=${activity.totalPages}")
        activity.currentPage = current.toLong()
        if (activity.currentPage < activity.totalPages) {
            activity.currentPage++
            activity.loadReviews(activity.currentPage)
        }
    }
}
