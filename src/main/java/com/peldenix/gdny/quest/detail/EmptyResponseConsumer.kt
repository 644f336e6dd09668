/*
 * Accepts any Response and ignores it, so a subscription can supply a no-op success callback.
 */
package com.peldenix.gdny.quest.detail

import com.peldenix.gdny.repository.common.model.Response
import io.reactivex.functions.Consumer

internal object EmptyResponseConsumer : Consumer<Response> {
    override fun accept(t: Response) {
    }
}
