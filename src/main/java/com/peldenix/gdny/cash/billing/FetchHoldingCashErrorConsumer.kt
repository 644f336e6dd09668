/*
 * Logs a failed holding-cash fetch for CashHistoryViewModel and prints its stack trace, posting
 * nothing.
 */
package com.peldenix.gdny.cash.billing

import io.reactivex.functions.Consumer
import timber.log.Timber

internal object FetchHoldingCashErrorConsumer : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        Timber.e("Error fetchHoldingCash $e")
        e.printStackTrace()
    }
}
