/*
 * Pull-to-refresh handler that calls refreshReviews, which resets paging and reloads page one.
 */
package com.peldenix.gdny.tutor.detail.ui

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

internal class ReviewRefreshListener(private val activity: TutorReviewListActivity) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        activity.refreshReviews()
    }
}
