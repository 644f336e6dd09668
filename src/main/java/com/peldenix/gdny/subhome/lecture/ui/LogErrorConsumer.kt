/*
 * Error handler used by the goal-index query; it prints the stack trace, then logs through Timber.
 */
package com.peldenix.gdny.subhome.lecture.ui

import io.reactivex.functions.Consumer
import timber.log.Timber

internal object LogErrorConsumer : Consumer<Throwable> {

    override fun accept(e: Throwable) {
        e.printStackTrace()
        Timber.e(Unit.toString())
    }
}
