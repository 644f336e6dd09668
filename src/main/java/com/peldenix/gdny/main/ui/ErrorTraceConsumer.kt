/*
 * Logs any throwable, with its stack trace, through Timber.
 */
package com.peldenix.gdny.main.ui

import io.reactivex.functions.Consumer
import timber.log.Timber

object ErrorTraceConsumer : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        Timber.e(e)
    }
}
