/*
 * Logs a failed bookmark request as an error and does not notify the view.
 */
package com.peldenix.gdny.play.player.presenter

import io.reactivex.functions.Consumer
import timber.log.Timber

object BookmarkMediaErrorConsumer : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        Timber.e("error bookmarkMedia $e")
    }
}
