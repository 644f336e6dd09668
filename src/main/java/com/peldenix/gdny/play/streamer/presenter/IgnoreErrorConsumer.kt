/*
 * Error handler for the reconnect interval subscription that discards every error it receives.
 */
package com.peldenix.gdny.play.streamer.presenter

import io.reactivex.functions.Consumer

internal object IgnoreErrorConsumer: Consumer<Throwable> {

    override fun accept(t: Throwable?) {
        // Do nothing
    }
}
