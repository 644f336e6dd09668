package com.peldenix.gdny.subhome.lecture.ui

import f.a.d.g_2
import m.a.b_2

/**
 * Prints the stack trace, then logs a fixed message.
 */
object StackTraceLogger : g_2<Throwable> {
    override fun accept(t: Throwable) {
        t.printStackTrace()
        b_2.e(Unit.toString())
    }
}
