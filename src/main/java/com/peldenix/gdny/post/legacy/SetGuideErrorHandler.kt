package com.peldenix.gdny.post.legacy

import f.a.d.g_2
import m.a.b_2

/**
 * Logs any error from setGuide and swallows it, so the stream's error is not rethrown.
 */
internal object SetGuideErrorHandler : g_2<Throwable> {
    override fun accept(e: Throwable) {
        b_2.e("error setGuide $e")
    }
}
