/*
 * Accepts a Response and drops it, for requests whose success needs no follow-up.
 */
package com.peldenix.gdny.play.player.presenter

import com.peldenix.gdny.repository.common.model.Response
import io.reactivex.functions.Consumer

object NoOpResponseConsumer: Consumer<Response> {
    override fun accept(response: Response) {
    }
}
