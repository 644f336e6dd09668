package com.peldenix.gdny.quest.banner

import f.a.d.g_2
import m.a.b_2

internal class BookmarkErrorConsumer(private val callback: (isSuccess: Boolean) -> Unit) : g_2<Throwable> {

    override fun accept(e: Throwable) {
        b_2.e(e)
        // Reports failure to the caller after logging.
        callback(false)
    }
}
