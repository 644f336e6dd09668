/*
 * Logs a fixed error message, without the throwable, for any error received.
 */
package com.peldenix.gdny.login.signin.ui

import io.reactivex.functions.Consumer
import timber.log.Timber

object ErrorLogger : Consumer<Throwable> {
    override fun accept(t: Throwable?) {
        Timber.e("error")
    }
}
