package com.peldenix.gdny.settings.new_settings.ui

import f.a.d.g_2
import m.a.b_2

/**
 * Logs an error from the terms click stream.
 */
internal object TermsErrorConsumer : g_2<Throwable> {
    override fun accept(t: Throwable) {
        b_2.e(t)
    }
}
