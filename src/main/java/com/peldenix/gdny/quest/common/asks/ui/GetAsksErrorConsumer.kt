/*
 * Logs a failed ask list request without changing the shown list.
 */
package com.peldenix.gdny.quest.common.asks.ui

import io.reactivex.functions.Consumer

internal object GetAsksErrorConsumer : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        timber.log.Timber.e("error getAsks $e")
    }
}
