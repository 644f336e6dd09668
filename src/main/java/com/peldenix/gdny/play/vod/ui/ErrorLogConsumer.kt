/*
 * Shared Rx error handler that logs each throwable through Timber at error level.
 */
package com.peldenix.gdny.play.vod.ui

import io.reactivex.functions.Consumer
import timber.log.Timber

internal object ErrorLogConsumer :Consumer<Throwable>{
    override fun accept(t: Throwable) {
        Timber.e(t)
    }
}
