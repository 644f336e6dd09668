/*
 * Logs, at error level, a failure to save the device token after a refresh.
 */
package com.peldenix.gdny.push

import io.reactivex.functions.Consumer
import timber.log.Timber

internal object DeviceTokenErrorLogger : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        Timber.e("error saveDeviceToken onTokenRefresh $t")
    }


}
