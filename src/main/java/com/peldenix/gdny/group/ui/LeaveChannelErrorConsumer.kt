package com.peldenix.gdny.group.ui

import f.a.d.g_2
import m.a.b_2

/**
 * Only logs; the settings screen stays open.
 */
internal object LeaveChannelErrorConsumer: g_2<Throwable> {
    override fun accept(t: Throwable) {
        b_2.e("error leaveChannel $t")
    }
}
