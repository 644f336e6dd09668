/*
 * Rx error handler that logs the throwable at error level.
 */
package com.peldenix.gdny.play.streamer.fragment

import io.reactivex.functions.Consumer
import timber.log.Timber

object ThrowableLogger : Consumer<Throwable> {

    override fun accept(throwable: Throwable) {
        Timber.e(throwable)
    }

}
