package com.peldenix.gdny.tutor.write.view

import f.a.d.g_2
import m.a.b_2

/**
 * Logs media upload failures; the message matches the file upload logger.
 */
object MediaUploadErrorLogger : g_2<Throwable> {
    override fun accept(t: Throwable?) {
        b_2.e("error uploadFile ${t.toString()}")
    }
}
