/*
 * Logs a failed bookmark deletion as an error and leaves the view untouched.
 */
package com.peldenix.gdny.play.player.presenter

import io.reactivex.functions.Consumer
import timber.log.Timber

object DeleteBookmarkErrorConsumer : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        Timber.e("error deleteBookmarkMedia $e")
    }
}
