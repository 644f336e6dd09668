package com.peldenix.gdny.webview.ui

import f.a.d.g_2
import m.a.b_2

internal object ErrorLogConsumer:g_2<Throwable> {
    override fun accept(t: Throwable) {
        b_2.e(t)
    }

}
