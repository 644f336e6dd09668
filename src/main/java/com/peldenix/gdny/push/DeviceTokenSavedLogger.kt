/*
 * Logs, at debug level, each server Response returned after the device token is saved on refresh.
 */
package com.peldenix.gdny.push

import com.peldenix.gdny.repository.common.model.Response
import io.reactivex.functions.Consumer
import timber.log.Timber

internal object DeviceTokenSavedLogger : Consumer<Response> {
    override fun accept(t: Response) {
        Timber.d("saveDeviceToken onTokenRefresh $t")
    }


}
