package com.peldenix.gdny.push

import f.a.d.Consumer
import m.a.Timber

internal object ErrorLogger: Consumer<Throwable> {
    /**
     * Logs the throwable itself, keeping its stack trace.
     */
    override fun accept(t: Throwable) {
        Timber.e(t)
    }


}
