/*
 * Rx error consumer that logs only the throwable's toString at error level.
 */
package com.peldenix.gdny.login.signin.ui

import io.reactivex.functions.Consumer
import timber.log.Timber

internal object ThrowableLogger : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        Timber.e(t.toString())
    }
}
