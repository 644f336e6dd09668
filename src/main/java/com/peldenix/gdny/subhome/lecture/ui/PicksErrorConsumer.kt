/*
 * Logs a failed pick request and reports a null pick, so the pick chain skips this type and moves
 * on.
 */
package com.peldenix.gdny.subhome.lecture.ui

import app.home.subhome.item.SubHomePickItem as PickItem
import io.reactivex.functions.Consumer
import timber.log.Timber

class PicksErrorConsumer(private val callback: (PickItem?) -> Unit) : Consumer<Throwable> {

    override fun accept(e: Throwable) {
        Timber.e(e)
        callback(null)
    }
}
