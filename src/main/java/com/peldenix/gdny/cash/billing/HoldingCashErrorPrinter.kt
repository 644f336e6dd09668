/*
 * Logs a failed holding-cash fetch on the withdrawal screen and prints the stack trace.
 * holdingCash keeps its last value.
 */
package com.peldenix.gdny.cash.billing

import io.reactivex.functions.Consumer
import timber.log.Timber

internal object HoldingCashErrorPrinter : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        Timber.e("error fetchHoldingCash $e")
        e.printStackTrace()
    }
}
