/*
 * Rx error consumer that logs a fixed "error" line through Timber.
 */
package com.peldenix.gdny.login.signup.ui

import io.reactivex.functions.Consumer
import timber.log.Timber

object ErrorLogConsumer4 : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        // The throwable itself is not logged, so its type and stack are not recorded here.
        Timber.e("error")
    }
}
