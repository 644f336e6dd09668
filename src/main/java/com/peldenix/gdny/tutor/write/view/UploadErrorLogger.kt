package com.peldenix.gdny.tutor.write.view

import f.a.d.g_2
import m.a.b_2

/**
 * Logs upload failures and stops the error from going further.
 */
object UploadErrorLogger : g_2<Throwable> {
    override fun accept(t: Throwable?) {
        b_2.e("error uploadFile ${t.toString()}")
    }
}
