/*
 * Logs any error from an Rx stream, with its stack trace, at error level.
 */
package com.peldenix.gdny.play.streamer

import io.reactivex.functions.Consumer
import timber.log.Timber

internal object ErrorLogConsumer : Consumer<Throwable> {

    override fun accept(e: Throwable) {
        Timber.e(e)
    }
}
