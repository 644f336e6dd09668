package com.peldenix.gdny.group.ui

import f.a.d.g_2
import m.a.b_2

/**
 * Only logs the failure; the list is not reloaded.
 */
internal object RemoveManagerErrorConsumer: g_2<Throwable> {
    override fun accept(t: Throwable) {
        t.printStackTrace()
        b_2.e("removeManager $t")
    }
}
