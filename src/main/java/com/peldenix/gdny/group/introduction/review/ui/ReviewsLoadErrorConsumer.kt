/*
 * Handles a failed review-list load by logging it and switching off the swipe-refresh indicator,
 * which would otherwise keep spinning. The current list contents are left as they are.
 */
package com.peldenix.gdny.group.introduction.review.ui

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.peldenix.talvaren.R
import io.reactivex.functions.Consumer
import timber.log.Timber

/* 채널 리뷰 API 응답 오류 */
internal class ReviewsLoadErrorConsumer(private val activity: ReviewListActivity) : Consumer<Throwable> {
    @Throws(Exception::class)
    override fun accept(result: Throwable?) {
        Timber.e("error getComments " + result.toString())
        activity.findViewById<SwipeRefreshLayout>(R.id.swipe_layout)?.let { it.isRefreshing = false }
    }
}
