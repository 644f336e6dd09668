/*
 * Logs a successful device-token save at debug level.
 */
package com.peldenix.gdny.main.ui

import com.peldenix.gdny.repository.common.model.Response
import io.reactivex.functions.Consumer
import timber.log.Timber

object SaveDeviceTokenConsumer : Consumer<Response> {
    override fun accept(response: Response) {
        Timber.d("success saveDeviceToken: ${response}")
    }
}
