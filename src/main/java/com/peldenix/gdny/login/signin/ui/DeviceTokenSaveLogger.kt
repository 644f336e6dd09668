/*
 * Rx consumer that logs each Response at debug level; a null response prints as null.
 */
package com.peldenix.gdny.login.signin.ui

import com.peldenix.gdny.repository.common.model.Response
import io.reactivex.functions.Consumer
import timber.log.Timber

object DeviceTokenSaveLogger : Consumer<Response> {
    override fun accept(response: Response?) {
        Timber.d("saveDeviceToken " + response)
    }
}
