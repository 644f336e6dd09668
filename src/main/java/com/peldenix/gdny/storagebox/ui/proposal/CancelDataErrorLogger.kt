package com.peldenix.gdny.storagebox.ui.proposal

import f.a.d.Consumer
import m.a.Timber

/**
 * Logs a failed cancel request; the error is only logged, not shown to the user.
 */
object CancelDataErrorLogger: Consumer<Throwable?> {
    override fun accept(t: Throwable?) {
        Timber.e(t)
    }
}
