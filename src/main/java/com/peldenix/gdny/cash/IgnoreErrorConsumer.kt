package com.peldenix.gdny.cash

import f.a.d.g_2

/**
 * Accepts any Throwable and drops it; nothing is logged or rethrown.
 */
object IgnoreErrorConsumer: g_2<Throwable> {
    override fun accept(t: Throwable) {
        /* no op */
    }
}
