/*
 * Rx success consumer that ignores the Response, for calls whose result needs no handling.
 */
package com.peldenix.gdny.ui.feed.detail.ui

import com.peldenix.gdny.repository.common.model.Response
import io.reactivex.functions.Consumer

object EmptyResponseConsumer : Consumer<Response> {
    override fun accept(t: Response?) {
    }
}
