/*
 * Rx error consumer that prints the throwable's stack trace and writes an error log line.
 */
package com.peldenix.gdny.login.signin.ui

import io.reactivex.functions.Consumer
import timber.log.Timber

object StackTraceConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        t.printStackTrace()
        Timber.e(Unit.toString())
    }
}
