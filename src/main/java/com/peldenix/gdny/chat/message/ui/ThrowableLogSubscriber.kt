/*
 * A shared object that behaves like ThrowableLogConsumer, logging every received Throwable at
 * error level.
 */
package com.peldenix.gdny.chat.message.ui

import io.reactivex.functions.Consumer
import timber.log.Timber

internal object ThrowableLogSubscriber: Consumer<Throwable> {
    override fun accept(t: Throwable) {
        Timber.e(t)
    }

}
