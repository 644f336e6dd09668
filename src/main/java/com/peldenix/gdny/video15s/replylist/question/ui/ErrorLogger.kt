/*
 * Shared Rx error handler that logs each failure it receives through Timber.
 */
package com.peldenix.gdny.video15s.replylist.question.ui

import io.reactivex.functions.Consumer
import timber.log.Timber

internal object ErrorLogger : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        Timber.e(throwable)
    }
}
