/*
 * Logs a failed review update at error level and leaves AddReviewActivity open with no result set.
 */
package com.peldenix.gdny.group.introduction.review.ui

import io.reactivex.functions.Consumer
import timber.log.Timber

/* updateReview Api Call Error */
internal object UpdateReviewErrorConsumer : Consumer<Throwable> {
    @Throws(Exception::class)
    override fun accept(result: Throwable?) {
        Timber.e("error updateReview = $result")
    }
}
