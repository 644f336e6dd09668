package com.peldenix.gdny.storagebox.ui

import io.reactivex.functions.Consumer
import timber.log.Timber

/**
 * Logs the error through Timber and nothing more, so the stream ends without a crash.
 */
object ThrowableLoggingConsumer: Consumer<Throwable> {
    override fun accept(t: Throwable) {
        Timber.e(t)
    }
}
