/*
 * Logs any Throwable passed to it as a Timber error.
 */
package com.peldenix.gdny.home.ui

import io.reactivex.functions.Consumer
import timber.log.Timber

internal object LogErrorConsumer : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        Timber.e(e)
    }
}
