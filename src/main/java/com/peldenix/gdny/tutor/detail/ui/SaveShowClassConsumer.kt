/*
 * Success handler for saveToShowClass; it only logs and ignores the response body.
 */
package com.peldenix.gdny.tutor.detail.ui

import com.peldenix.gdny.repository.common.model.Response
import io.reactivex.functions.Consumer
import timber.log.Timber

internal object SaveShowClassConsumer : Consumer<Response> {
    override fun accept(response: Response) {
        Timber.d("saveToShowClass")
    }
}
