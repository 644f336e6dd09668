/*
 * Error consumer that logs a fixed message and drops the throwable's type and stack trace.
 */
package com.peldenix.gdny.login.signup.ui

import io.reactivex.functions.Consumer
import timber.log.Timber

internal object ErrorLogConsumer2 : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        Timber.e("error")
    }
}
