/*
 * Error consumer that logs a fixed message; the throwable's details are dropped.
 */
package com.peldenix.gdny.login.signin.ui

import io.reactivex.functions.Consumer
import timber.log.Timber

object ErrorLogNotifier : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        Timber.e("error")
    }
}
