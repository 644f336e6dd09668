package com.peldenix.gdny.post.md.normal

import f.a.d.g_2
import m.a.b_2

/**
 * Only logs the failure; the board and tags stay unset.
 */
object BoardErrorConsumer : g_2<Throwable> {
    override fun accept(e: Throwable?) {
        b_2.e("error getBoard " + e)
    }
}
