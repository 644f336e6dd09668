/*
 * When loading the review list fails, logs the error and stops the pull-to-refresh spinner.
 */
package com.peldenix.gdny.tutor.detail.ui

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.peldenix.talvaren.R
import io.reactivex.functions.Consumer
import timber.log.Timber

internal class ReviewListErrorConsumer(private val activity: TutorReviewListActivity) : Consumer<Throwable> {
    override fun accept(t: Throwable?) {
        Timber.e("error getReviewList $t")
        // If the layout has no swipe_layout, the ?. skips the update and nothing else happens.
        activity.findViewById<SwipeRefreshLayout>(R.id.swipe_layout)?.isRefreshing = false
    }
}
