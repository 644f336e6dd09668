package com.peldenix.gdny.quest.banner

import f.a.d.g_2
import m.a.b_2

internal object PicksFeedErrorHandler : g_2<Throwable> {

    override fun accept(e: Throwable) {
        // Logs only; no further home type is dispatched from this handler.
        b_2.e(e)
    }
}
