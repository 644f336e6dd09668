package com.peldenix.gdny.ui.feed.detail.ui

import f.a.d.g_2
import m.a.b_2

/**
 * Error consumer that only logs the throwable.
 */
object ThrowableLogger: g_2<Throwable> {
    override fun accept(t: Throwable?) {
        b_2.e(t)
    }
}
