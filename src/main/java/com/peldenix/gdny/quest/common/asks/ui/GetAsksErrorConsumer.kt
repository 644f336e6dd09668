package com.peldenix.gdny.quest.common.asks.ui

import io.reactivex.functions.Consumer

internal object GetAsksErrorConsumer : Consumer<Throwable> {
    /**
     * Load failures are only logged, and the adapter keeps its current data.
     */
    override fun accept(e: Throwable) {
        m.a.b_2.e("error getAsks $e")
    }
}
