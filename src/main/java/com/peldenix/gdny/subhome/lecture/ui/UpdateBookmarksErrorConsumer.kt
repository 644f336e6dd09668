/*
 * Logs a failed bookmark update and runs the failure callback, the same callback a non-ok status
 * triggers.
 */
package com.peldenix.gdny.subhome.lecture.ui

import io.reactivex.functions.Consumer
import timber.log.Timber

class UpdateBookmarksErrorConsumer(private val callback: () -> Unit) : Consumer<Throwable> {

    override fun accept(e: Throwable) {
        Timber.e(e)
        callback()
    }
}
