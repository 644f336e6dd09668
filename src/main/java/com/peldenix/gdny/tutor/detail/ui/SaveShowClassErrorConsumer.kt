/*
 * Failure handler for saveToShowClass; logs a fixed message and drops the Throwable itself.
 */
package com.peldenix.gdny.tutor.detail.ui

import io.reactivex.functions.Consumer
import timber.log.Timber

internal object SaveShowClassErrorConsumer : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        Timber.e("error saveToShowClass")
    }
}
