package com.peldenix.gdny.group.ui

import f.a.d.g_2
import m.a.b_2

/**
 * Shared error handler: only logs the failure, so the caller's UI is left as it was and nothing is
 * retried.
 */
object OpenClosePostErrorConsumer : g_2<Throwable> {
    override fun accept(t: Throwable?) {
        b_2.e("error openClosePost " + t)
    }
}
