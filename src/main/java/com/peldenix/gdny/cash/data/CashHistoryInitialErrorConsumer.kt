/*
 * Drops errors from the first-page load without calling the paging callback.
 */
package com.peldenix.gdny.cash.data

import io.reactivex.functions.Consumer

object CashHistoryInitialErrorConsumer: Consumer<Throwable> {
    override fun accept(t: Throwable) {
        /* no op */
    }
}
