/*
 * Swallows any error without logging it or passing it on.
 */
package com.peldenix.gdny.play.player.presenter

import io.reactivex.functions.Consumer

object IgnoreErrorConsumer: Consumer<Throwable> {
    override fun accept(e: Throwable) {
    }
}
