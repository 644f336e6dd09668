package com.peldenix.gdny.group.ui

import f.a.d.g_2
import m.a.b_2

/**
 * Only logs the failure, so the screen keeps whatever it showed before.
 */
internal object UsersLoadErrorConsumer: g_2<Throwable> {
    override fun accept(t: Throwable) {
        t.printStackTrace()
        b_2.e("getUsersByChannelId $t")
    }
}
