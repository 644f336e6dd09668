/*
 * Prints a stream error's stack trace, then logs the text of Unit through Timber.
 */
package com.peldenix.gdny.subhome.lecture.ui

import io.reactivex.functions.Consumer
import timber.log.Timber

object StackTraceLogger : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        t.printStackTrace()
        Timber.e(Unit.toString())
    }
}
