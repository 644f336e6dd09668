/*
 * Generic error consumer that logs any throwable, with its stack trace, through Timber.
 */
package com.peldenix.gdny.notifications.ui

import timber.log.Timber
import io.reactivex.functions.Consumer

object ThrowableLogger : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        Timber.e(throwable)
    }

}
