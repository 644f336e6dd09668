/*
 * Logs, at debug level, the server response after the open/close post request succeeds; nothing
 * else changes.
 */
package com.peldenix.gdny.group.ui

import com.peldenix.gdny.repository.common.model.Response
import io.reactivex.functions.Consumer
import timber.log.Timber

internal object OpenClosePostSuccessConsumer : Consumer<Response> {
    override fun accept(response: Response) {
        Timber.d("openClosePost " + response)
    }
}
