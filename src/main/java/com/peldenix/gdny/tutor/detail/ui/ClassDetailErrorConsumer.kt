/*
 * Logs a failed class-detail load; the exposure switch then gets no change listener.
 */
package com.peldenix.gdny.tutor.detail.ui

import io.reactivex.functions.Consumer
import timber.log.Timber

internal object ClassDetailErrorConsumer : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        Timber.e("error getClassDetail")
    }
}
