package com.peldenix.gdny.tutor.detail.ui

import io.reactivex.functions.Consumer
import m.a.b

/**
 * Logs the failure only, and the screen stays open.
 */
object UpdateReviewErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable?) {
        b.e("error updateReview = $t")
    }
}
