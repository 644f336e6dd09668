/*
 * Logs a failed balance fetch and prints its stack trace, and holdingCash keeps its previous
 * value.
 */
package com.peldenix.gdny.quest.detail.viewmodel

import io.reactivex.functions.Consumer

internal object HoldingCashErrorConsumer : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        timber.log.Timber.e("error fetchHoldingCash $e")
        e.printStackTrace()
    }
}
