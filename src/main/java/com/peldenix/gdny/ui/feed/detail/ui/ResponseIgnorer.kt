/*
 * Stateless singleton usable as an RxJava success consumer wherever a Response needs no handling.
 */
package com.peldenix.gdny.ui.feed.detail.ui

import com.peldenix.gdny.repository.common.model.Response
import io.reactivex.functions.Consumer

internal object ResponseIgnorer : Consumer<Response> {
    // The response is deliberately ignored.
    override fun accept(resp: Response?) { }
}
