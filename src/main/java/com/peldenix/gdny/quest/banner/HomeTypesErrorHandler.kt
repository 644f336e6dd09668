package com.peldenix.gdny.quest.banner

import f.a.d.g_2
import m.a.b_2

internal object HomeTypesErrorHandler : g_2<Throwable> {

    override fun accept(e: Throwable) {
        // Logs only; existing rows stay as they were.
        b_2.e(e)
    }
}
