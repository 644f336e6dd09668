/*
 * Logs any Throwable passed to it through Timber at error level.
 */
package com.peldenix.gdny.ui.feed.detail.ui

import io.reactivex.functions.Consumer
import timber.log.Timber

object ErrorLogConsumer4 : Consumer<Throwable> {
    override fun accept(e: Throwable?) {
        Timber.e(e)
    }
}
