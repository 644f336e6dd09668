package com.peldenix.gdny.login.signup.ui

import io.reactivex.functions.Consumer
import m.a.b_2

object ErrorLogConsumer4 : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        // Logs a fixed message only; the throwable's type and message are dropped.
        b_2.e("error")
    }
}
