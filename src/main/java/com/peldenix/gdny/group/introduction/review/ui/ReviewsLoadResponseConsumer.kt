/*
 * Applies one page of channel reviews to ReviewListActivity's adapter, using the page number
 * captured when the request was made. It also stores the server's total page count in totalPages,
 * when the response has one, and ends the swipe-refresh indicator.
 */
package com.peldenix.gdny.group.introduction.review.ui

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.channel.model.ReviewsResponse
import io.reactivex.functions.Consumer
import timber.log.Timber

/* 채널 리뷰 API 응답 처리 */
internal class ReviewsLoadResponseConsumer(private val activity: ReviewListActivity, private val page : Long) : Consumer<ReviewsResponse> {
    @Throws(Exception::class)
    override fun accept(result: ReviewsResponse) {
        Timber.d("getComments " + result.toString())
        result.run {
            // Page 1 replaces the list, as on the first load or a refresh; any later page, for
            // example 2, is appended.
            if (page == 1L) {
                activity.mReviewsAdapter.setData(result.comments)
            } else {
                activity.mReviewsAdapter.addData(result.comments)
            }

            meta.total_page?.run { activity.totalPages = this }

            activity.findViewById<SwipeRefreshLayout>(R.id.swipe_layout)?.let { it.isRefreshing = false }

        }
    }
}
