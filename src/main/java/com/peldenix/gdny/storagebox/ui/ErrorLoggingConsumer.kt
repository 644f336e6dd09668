/*
 * An RxJava error consumer that logs every received Throwable through Timber.
 */
package com.peldenix.gdny.storagebox.ui

import io.reactivex.functions.Consumer
import timber.log.Timber

object ErrorLoggingConsumer: Consumer<Throwable> {
    override fun accept(t: Throwable) {
        Timber.e(t)
    }
}
