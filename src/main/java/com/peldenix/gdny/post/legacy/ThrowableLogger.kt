package com.peldenix.gdny.post.legacy

import io.reactivex.functions.Consumer
import timber.log.Timber

/**
 * Catch-all error consumer that passes the throwable itself to Timber.
 */
object ThrowableLogger : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        Timber.e(e)
    }
}
