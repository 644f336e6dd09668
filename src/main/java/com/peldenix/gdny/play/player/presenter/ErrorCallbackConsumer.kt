/*
 * Adapts a plain callback into an error consumer: the throwable is ignored and onFailure runs.
 */
package com.peldenix.gdny.play.player.presenter

import io.reactivex.functions.Consumer

class ErrorCallbackConsumer(val onFailure: () -> Unit) : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        onFailure()
    }
}
