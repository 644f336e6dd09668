/*
 * Logs a failed delete request and leaves the shown list unchanged.
 */
package com.peldenix.gdny.quest.common.asks.ui

import io.reactivex.functions.Consumer

internal object DeleteAskErrorConsumer : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        timber.log.Timber.e("error deleteAskOrAnswer $e")
    }
}
