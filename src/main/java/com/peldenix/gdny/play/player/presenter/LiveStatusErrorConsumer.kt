/*
 * Logs a failed live-status request as an error; the view receives no status.
 */
package com.peldenix.gdny.play.player.presenter

import io.reactivex.functions.Consumer
import timber.log.Timber

object LiveStatusErrorConsumer : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        Timber.e("error StreamingPlayer getLiveStatus $e")
    }
}
