/*
 * Handles a stream error by logging the throwable through Timber, then running the supplied
 * fallback.
 */
package com.peldenix.gdny.calltoaction.view

import io.reactivex.functions.Consumer
import timber.log.Timber

class ErrorFallbackConsumer(private val fallback: () -> Unit) : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        Timber.e(t)
        fallback()
    }
}
