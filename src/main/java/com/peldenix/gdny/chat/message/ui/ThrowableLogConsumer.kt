/*
 * A single shared error handler that logs each received Throwable at error level through Timber.
 */
package com.peldenix.gdny.chat.message.ui

import io.reactivex.functions.Consumer
import timber.log.Timber

internal object ThrowableLogConsumer : Consumer<Throwable> {

    override fun accept(t: Throwable) {
        Timber.e(t)
    }

}
