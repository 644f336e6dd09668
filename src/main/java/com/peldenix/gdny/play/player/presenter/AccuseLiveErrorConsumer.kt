/*
 * Logs a failed accuse-live request as an error and has no other effect.
 */
package com.peldenix.gdny.play.player.presenter

import io.reactivex.functions.Consumer
import timber.log.Timber

object AccuseLiveErrorConsumer : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        Timber.e("error accuseLive $e")
    }
}
