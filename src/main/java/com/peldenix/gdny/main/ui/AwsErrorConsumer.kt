package com.peldenix.gdny.main.ui

import io.reactivex.functions.Consumer
import m.a.b_2

object AwsErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        // Logs only; the sender stays unset on failure.
        b_2.e("error makeAwsS3ApiService = " + t)
    }
}
