/*
 * Connects the pull-to-refresh gesture to the Activity's refresh, which runs on each swipe the
 * layout reports.
 */
package com.peldenix.gdny.group.introduction.review.ui

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/** SwipeRefreshLayout listener: refreshes the review list. */
internal class ReviewListRefreshListener(
        private val activity: ReviewListActivity
) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        activity.refresh()
    }
}
