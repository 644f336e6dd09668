/*
 * A shared Rx consumer that accepts any Response, null included, and does nothing with it.
 */
package com.peldenix.gdny.ui.feed.detail.ui

import com.peldenix.gdny.repository.common.model.Response
import io.reactivex.functions.Consumer

object EmptyResponseConsumer2: Consumer<Response> {

    override fun accept(t: Response?) {
    }

}
