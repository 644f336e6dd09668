/*
 * Accepts a Response and does nothing with it, for subscriptions whose success needs no handling.
 */
package com.peldenix.gdny.ui.feed.detail.ui

import com.peldenix.gdny.repository.common.model.Response
import io.reactivex.functions.Consumer

object NoOpResponseConsumer : Consumer<Response> {
    override fun accept(response: Response?) {
    }
}
