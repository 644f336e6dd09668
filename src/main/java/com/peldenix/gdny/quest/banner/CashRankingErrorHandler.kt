package com.peldenix.gdny.quest.banner

import f.a.d.g_2
import m.a.b_2

internal object CashRankingErrorHandler : g_2<Throwable> {

    override fun accept(e: Throwable) {
        // Logs only; the summary keeps its earlier cash and ranking values.
        b_2.e(e)
    }
}
