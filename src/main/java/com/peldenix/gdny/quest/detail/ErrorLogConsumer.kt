/*
 * Logs each received Throwable, with its stack trace, at error level through Timber.
 */
package com.peldenix.gdny.quest.detail

import io.reactivex.functions.Consumer
import timber.log.Timber

internal object ErrorLogConsumer : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        Timber.e(e)
    }
}
