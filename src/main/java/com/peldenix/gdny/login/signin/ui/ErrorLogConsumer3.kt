/*
 * Rx error consumer that logs each throwable at error level through Timber.
 */
package com.peldenix.gdny.login.signin.ui

import io.reactivex.functions.Consumer
import timber.log.Timber

object ErrorLogConsumer3 : Consumer<Throwable> {
    override fun accept(t: Throwable?) { Timber.e(t) }
}
