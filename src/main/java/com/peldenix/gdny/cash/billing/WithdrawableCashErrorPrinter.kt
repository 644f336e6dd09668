/*
 * Logs a failed withdrawable-cash fetch and prints the stack trace. maxWithdrawableCash keeps its
 * previous value, which starts at 0.
 */
package com.peldenix.gdny.cash.billing

import io.reactivex.functions.Consumer
import timber.log.Timber

internal object WithdrawableCashErrorPrinter : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        Timber.e("error fetchWithdrawableCash $e")
        e.printStackTrace()
    }
}
