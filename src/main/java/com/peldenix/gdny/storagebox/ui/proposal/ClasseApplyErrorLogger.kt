package com.peldenix.gdny.storagebox.ui.proposal

import f.a.d.Consumer
import m.a.Timber

/**
 * Logs a failed unpaged class apply load; nothing is posted.
 */
object ClasseApplyErrorLogger : Consumer<Throwable?> {
    override fun accept(t: Throwable?) {
        Timber.e(t)
    }
}
