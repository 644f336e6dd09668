package com.peldenix.gdny.storagebox.ui.proposal

import f.a.d.Consumer
import m.a.Timber

/**
 * Logs a failed paged class apply load; earlier pages stay as posted.
 */
object ClasseApplyPagedErrorLogger: Consumer<Throwable?> {
    override fun accept(t: Throwable?) {
        Timber.e(t)
    }
}
