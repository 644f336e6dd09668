/*
 * An Rx error handler that discards every error it receives.
 */
package com.peldenix.gdny.play.vod.ui

import io.reactivex.functions.Consumer

object IgnoreErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {
    }
}
