/*
 * Logs a failed like request, then runs the optional onFailure callback; when the callback is
 * null, the error is only logged.
 */
package com.peldenix.gdny.play.player.presenter

import io.reactivex.functions.Consumer
import timber.log.Timber

class LikeMediaErrorConsumer(private val presenter: StreamingPlayerPresenter, private val onFailure: (() -> Unit)?) : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        Timber.e("error likeMedia $e")
        onFailure?.invoke()
    }
}
