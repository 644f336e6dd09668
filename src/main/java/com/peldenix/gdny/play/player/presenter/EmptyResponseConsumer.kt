/*
 * Accepts a Response and does nothing, for calls whose success needs no reaction.
 */
package com.peldenix.gdny.play.player.presenter

import com.peldenix.gdny.repository.common.model.Response
import io.reactivex.functions.Consumer

object EmptyResponseConsumer : Consumer<Response> {
    override fun accept(t: Response) {
        //Nothing to do
    }
}
