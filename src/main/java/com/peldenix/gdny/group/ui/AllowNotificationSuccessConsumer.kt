/*
 * Logs, at debug level, the server response after the send-notification permission request
 * succeeds; no screen state changes.
 */
package com.peldenix.gdny.group.ui

import com.peldenix.gdny.repository.common.model.Response
import io.reactivex.functions.Consumer
import timber.log.Timber

internal object AllowNotificationSuccessConsumer : Consumer<Response> {
    override fun accept(response: Response) {
        Timber.d("allowToSendNotification " + response)
    }
}
