package com.peldenix.gdny.subhome.lecture.ui

import f.a.d.g_2
import m.a.b_2

/**
 * Logs the throwable, which may be null.
 */
object ErrorLogConsumer : g_2<Throwable> {
    override fun accept(t: Throwable?) {
        b_2.e(t)
    }
}
