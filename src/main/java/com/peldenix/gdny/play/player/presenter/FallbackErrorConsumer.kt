/*
 * Runs the given onFailure callback on any error and discards the throwable itself.
 */
package com.peldenix.gdny.play.player.presenter

import io.reactivex.functions.Consumer

class FallbackErrorConsumer(val onFailure: () -> Unit) : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        onFailure()
    }
}
