/*
 * Logs a failed withdrawal. withdrawalState is left untouched, so observers see no change.
 */
package com.peldenix.gdny.cash.billing

import io.reactivex.functions.Consumer
import timber.log.Timber

internal object WithdrawErrorPrinter : Consumer<Throwable> {
    override fun accept(e: Throwable?) =
        Timber.e("error withdraw $e")
}
