/*
 * Logs the runtime class name of a successful common response and changes no state.
 */
package com.peldenix.gdny.quest.detail

import com.peldenix.gdny.repository.common.model.Response
import io.reactivex.functions.Consumer
import timber.log.Timber

internal object CommonResponseAckLogger : Consumer<Response> {
    override fun accept(response: Response) {
        Timber.d("${response.javaClass.name} Success.")
    }
}
