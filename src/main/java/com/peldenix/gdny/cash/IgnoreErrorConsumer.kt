/*
 * Accepts any error and discards it without logging or rethrowing.
 */
package com.peldenix.gdny.cash

import io.reactivex.functions.Consumer

object IgnoreErrorConsumer: Consumer<Throwable> {
    override fun accept(t: Throwable) {
        /* no op */
    }
}
