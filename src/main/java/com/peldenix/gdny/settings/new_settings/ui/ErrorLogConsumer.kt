package com.peldenix.gdny.settings.new_settings.ui

import f.a.d.g_2
import m.a.b_2

/**
 * Logs at debug level, unlike the other error consumers.
 */
internal object ErrorLogConsumer : g_2<Throwable> {
    override fun accept(t: Throwable) {
        b_2.d(t)
    }
}
