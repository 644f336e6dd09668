/*
 * Logs a failed bookmark request through Timber and reports failure by calling the callback with
 * false.
 */
package com.peldenix.gdny.quest.banner

import io.reactivex.functions.Consumer
import timber.log.Timber

internal class BookmarkErrorConsumer(private val callback: (isSuccess: Boolean) -> Unit) : Consumer<Throwable> {

    override fun accept(e: Throwable) {
        Timber.e(e)
        callback(false)
    }
}
