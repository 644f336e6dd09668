package com.peldenix.gdny.tutor.detail.ui

import io.reactivex.functions.Consumer
import m.a.b

/**
 * Logs the failure only, and the list is not reloaded.
 */
object DeleteReviewErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable?) {
        b.e("error deleteReview: $t")
    }

}
