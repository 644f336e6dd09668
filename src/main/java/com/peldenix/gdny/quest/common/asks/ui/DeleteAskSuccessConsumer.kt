/*
 * After a successful delete, logs the response and reloads the asks through the activity held by
 * the confirm listener.
 */
package com.peldenix.gdny.quest.common.asks.ui

import com.peldenix.gdny.repository.common.model.Response
import io.reactivex.functions.Consumer

internal class DeleteAskSuccessConsumer(private val confirmListener: DeleteAskConfirmListener) : Consumer<Response> {
    override fun accept(response: Response) {
        timber.log.Timber.d("deleteAskOrAnswer $response")
        confirmListener.activity.loadAsks()
    }
}
