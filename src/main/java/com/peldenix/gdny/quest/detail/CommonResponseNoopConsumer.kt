/*
 * Accepts a common response and does nothing, so a subscription can ignore success.
 */
package com.peldenix.gdny.quest.detail

import com.peldenix.gdny.repository.common.model.Response
import io.reactivex.functions.Consumer

internal object CommonResponseNoopConsumer : Consumer<Response> {
    override fun accept(response: Response) { /* no-op */ }
}
