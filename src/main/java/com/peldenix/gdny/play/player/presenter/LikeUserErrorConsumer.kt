/*
 * Prints the stack trace of a failed like-user request, then writes an error log line.
 */
package com.peldenix.gdny.play.player.presenter

import io.reactivex.functions.Consumer
import timber.log.Timber

object LikeUserErrorConsumer : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        e.printStackTrace()
        Timber.e("likeUser $Unit")
    }
}
