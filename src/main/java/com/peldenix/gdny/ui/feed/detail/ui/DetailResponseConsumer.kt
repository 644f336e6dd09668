/*
 * RxJava success consumer that receives a Response and does nothing with it.
 */
package com.peldenix.gdny.ui.feed.detail.ui

import com.peldenix.gdny.repository.common.model.Response
import io.reactivex.functions.Consumer

object DetailResponseConsumer : Consumer<Response> {
    override fun accept(response: Response) {
    }
}
