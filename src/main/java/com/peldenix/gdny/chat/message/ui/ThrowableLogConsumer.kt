package com.peldenix.gdny.chat.message.ui

import f.a.d.g_2
import m.a.b_2

/**
 * Error handler that only logs the throwable, so a failed stream does not go unhandled.
 */
internal object ThrowableLogConsumer : g_2<Throwable> {

    override fun accept(t: Throwable) {
        b_2.e(t)
    }

}
