/*
 * Prints a stream error's stack trace to standard error, then logs Unit's string form through
 * Timber.
 */
package com.peldenix.gdny.login.signup.ui

import io.reactivex.functions.Consumer
import timber.log.Timber

object StackTraceLogger : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        error.printStackTrace()
        Timber.e(Unit.toString())
    }
}
