/*
 * Logs a failed request to remove a review's pin; the list is not refreshed in that case.
 */
package com.peldenix.gdny.group.introduction.review.ui

import io.reactivex.functions.Consumer
import timber.log.Timber

/* deleteReviewPinApi Call Error */
internal object DeleteReviewPinErrorConsumer : Consumer<Throwable> {
    @Throws(Exception::class)
    override fun accept(result: Throwable?) {
        Timber.e("error deleteReviewPinApi = $result")
    }
}
