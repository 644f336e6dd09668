/*
 * Logs a failed pick-types request and still runs the callback, so the page load goes on without
 * picks.
 */
package com.peldenix.gdny.subhome.lecture.ui

import io.reactivex.functions.Consumer
import timber.log.Timber

class PickTypesErrorConsumer(
    private val callback: () -> Unit
) : Consumer<Throwable> {

    override fun accept(e: Throwable) {
        Timber.e(e)
        callback()
    }
}
