/*
 * Logs a failed delete-review request as an error and does nothing else.
 */
package com.peldenix.gdny.tutor.detail.ui

import io.reactivex.functions.Consumer
import timber.log.Timber

object DeleteReviewErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable?) {
        Timber.e("error deleteReview: $t")
    }

}
