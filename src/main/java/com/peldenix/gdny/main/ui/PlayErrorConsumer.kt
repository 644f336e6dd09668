package com.peldenix.gdny.main.ui

import io.reactivex.functions.Consumer
import m.a.b_2

object PlayErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        // Logs only; no player opens.
        b_2.e("error playMedia " + t)
    }
}
