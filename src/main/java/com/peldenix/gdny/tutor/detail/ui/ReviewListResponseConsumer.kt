/*
 * Applies one page of review-list results. Page 1 replaces the adapter's data and later pages
 * append to it. It updates the total page count when the server sends one, and it always stops the
 * refresh spinner.
 */
package com.peldenix.gdny.tutor.detail.ui

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.tutor.domain.TutorReviewListResponse
import io.reactivex.functions.Consumer
import timber.log.Timber

internal class ReviewListResponseConsumer(private val activity: TutorReviewListActivity, private val page : Long) : Consumer<TutorReviewListResponse> {
    override fun accept(response: TutorReviewListResponse) {
        Timber.d("getReviewList $response")
        // Pages start at 1, so reloading page 1 drops every page loaded before it.
        if (page == 1L) {
            activity.tutorReviewAdapter.setData(response.reviews)
        }
        else {
            activity.tutorReviewAdapter.addData(response.reviews)
        }

        // A null total_page keeps the old pageCount, and pageCount is the limit
        // ReviewListScrollListener checks before it loads more.
        response.meta.total_page?.let{
            activity.pageCount = it
        }


        activity.findViewById<SwipeRefreshLayout>(R.id.swipe_layout)?.isRefreshing = false
    }
}
