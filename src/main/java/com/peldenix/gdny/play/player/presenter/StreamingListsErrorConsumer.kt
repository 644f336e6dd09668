/*
 * Logs the throwable itself, with its stack trace, when loading streaming lists fails.
 */
package com.peldenix.gdny.play.player.presenter

import io.reactivex.functions.Consumer
import timber.log.Timber

object StreamingListsErrorConsumer : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        Timber.e( e)
    }
}
