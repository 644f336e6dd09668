/*
 * Logs each error passed to it through Timber at error level.
 */
package com.peldenix.gdny.search.ui

import io.reactivex.functions.Consumer
import timber.log.Timber

object ErrorLogger : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        Timber.e(e)
    }
}
