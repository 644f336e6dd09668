package com.peldenix.gdny.quest.banner

import f.a.d.g_2
import m.a.b_2

internal object ChannelsFeedErrorHandler : g_2<Throwable> {

    override fun accept(e: Throwable) {
        // Logs only; the next home type is not dispatched from here.
        b_2.e(e)
    }
}
