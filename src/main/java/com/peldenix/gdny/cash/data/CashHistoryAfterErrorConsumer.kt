package com.peldenix.gdny.cash.data

import f.a.d.g_2

/**
 * Drops the error without logging or rethrowing it.
 */
object CashHistoryAfterErrorConsumer: g_2<Throwable> {
    override fun accept(t: Throwable) {
        /* no op */
    }
}
