package com.peldenix.gdny.chat.message.ui

import f.a.d.g_2
import m.a.b_2

/**
 * Logs the throwable and nothing else; the stream's error is consumed here.
 */
internal object ThrowableLogSubscriber: g_2<Throwable> {
    override fun accept(t: Throwable) {
        b_2.e(t)
    }

}
