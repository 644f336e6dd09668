/*
 * Logs a failure to load review info, with the error's text, at error level.
 */
package com.peldenix.gdny.quest.detail

import io.reactivex.functions.Consumer
import timber.log.Timber

internal object ReviewsErrorConsumer : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        Timber.e("error getReviewsInfo $error")
    }
}
