/*
 * Error handler that only logs the throwable at error level.
 */
package com.peldenix.gdny.play.streamer

import io.reactivex.functions.Consumer
import timber.log.Timber

internal object LogErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        Timber.e(t)
    }

}
