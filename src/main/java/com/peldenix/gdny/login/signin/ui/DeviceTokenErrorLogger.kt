/*
 * Rx error consumer that logs the throwable at debug level, prefixed by saveDeviceToken.
 */
package com.peldenix.gdny.login.signin.ui

import io.reactivex.functions.Consumer
import timber.log.Timber

object DeviceTokenErrorLogger : Consumer<Throwable> {
    override fun accept(t: Throwable?) {
        Timber.d("error saveDeviceToken " + t)
    }
}
