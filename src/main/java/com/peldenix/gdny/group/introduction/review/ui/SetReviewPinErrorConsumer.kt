/*
 * Logs a failed request to pin a review; no refresh follows, so the list keeps its old state.
 */
package com.peldenix.gdny.group.introduction.review.ui

import io.reactivex.functions.Consumer
import timber.log.Timber

/* setReviewPinApi Call Error */
internal object SetReviewPinErrorConsumer : Consumer<Throwable> {
    @Throws(Exception::class)
    override fun accept(result: Throwable?) {
        Timber.e("error setReviewPinApi = $result")
    }
}
