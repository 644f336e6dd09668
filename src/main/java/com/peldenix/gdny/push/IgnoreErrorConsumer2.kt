/*
 * Rx error callback that drops every throwable without logging it.
 */
package com.peldenix.gdny.push

import io.reactivex.functions.Consumer

internal object IgnoreErrorConsumer2 : Consumer<Throwable> {
    override fun accept(t: Throwable) {
    }

}
