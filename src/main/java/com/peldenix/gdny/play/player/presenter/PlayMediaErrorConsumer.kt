/*
 * Logs a failed play-media request as an error; no callback or view update follows.
 */
package com.peldenix.gdny.play.player.presenter

import io.reactivex.functions.Consumer
import timber.log.Timber

object PlayMediaErrorConsumer : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        Timber.e("error playMedia $e")
    }
}
