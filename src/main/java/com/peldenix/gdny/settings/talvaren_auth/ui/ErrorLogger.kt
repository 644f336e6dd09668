package com.peldenix.gdny.settings.talvaren_auth.ui

import io.reactivex.functions.Consumer
import m.a.b_2

/**
 * Logs load failures without handling them further, so the list stays as it was.
 */
object ErrorLogger: Consumer<Throwable> {
    override fun accept(t: Throwable?) {
        b_2.e(t)
    }
}
