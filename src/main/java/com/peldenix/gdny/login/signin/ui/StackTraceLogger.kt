/*
 * Rx error consumer that prints the stack trace, then logs the string form of Unit at error level.
 */
package com.peldenix.gdny.login.signin.ui

import io.reactivex.functions.Consumer
import timber.log.Timber

internal object StackTraceLogger : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        error.printStackTrace()
        Timber.e(Unit.toString())
    }
}
