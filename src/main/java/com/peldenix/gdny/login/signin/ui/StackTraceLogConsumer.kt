/*
 * Error consumer that prints the throwable's stack trace and then writes an error log line.
 */
package com.peldenix.gdny.login.signin.ui

import io.reactivex.functions.Consumer
import timber.log.Timber

object StackTraceLogConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable?) {
        // A null throwable throws here before anything is logged.
        t!!.printStackTrace()
        Timber.e(Unit.toString())
    }
}
