/*
 * Reports stream errors to the Timber log at error level without rethrowing them, so the error is
 * only logged.
 */
package com.peldenix.gdny.login.signup.ui

import io.reactivex.functions.Consumer
import timber.log.Timber

internal object ErrorLogConsumer : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        Timber.e(e)
    }
}
