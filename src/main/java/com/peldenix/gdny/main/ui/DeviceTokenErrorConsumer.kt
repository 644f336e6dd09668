/*
 * Logs a failed attempt to save the device token at error level.
 */
package com.peldenix.gdny.main.ui

import io.reactivex.functions.Consumer
import timber.log.Timber

object DeviceTokenErrorConsumer : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        Timber.e("error saveDeviceToken ${e}")
    }
}
