/*
 * Two error consumers: one hands the throwable to Timber, the other prints its stack trace and
 * logs the text of Unit.
 */
package com.peldenix.gdny.login.signin.ui

import io.reactivex.functions.Consumer
import timber.log.Timber

object ErrorLogConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable?) {
        Timber.e(t)
    }
}

internal object ErrorPrintLogger: Consumer<Throwable> {

    override fun accept(e: Throwable) {
        e.printStackTrace()
        Timber.e(Unit.toString())
    }
}
