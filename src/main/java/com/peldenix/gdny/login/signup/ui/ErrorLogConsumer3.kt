/*
 * Handles a stream error by logging a fixed message, without the throwable itself.
 */
package com.peldenix.gdny.login.signup.ui

import io.reactivex.functions.Consumer
import timber.log.Timber

object ErrorLogConsumer3 : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        Timber.e("error")
    }
}
