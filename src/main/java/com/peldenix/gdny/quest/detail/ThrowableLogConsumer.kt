/*
 * Forwards each Throwable to Timber.e so it is recorded with its stack trace at error level.
 */
package com.peldenix.gdny.quest.detail

import io.reactivex.functions.Consumer
import timber.log.Timber

/**
 * Log Throwable
 */
internal object ThrowableLogConsumer : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        Timber.e(e)
    }
}
