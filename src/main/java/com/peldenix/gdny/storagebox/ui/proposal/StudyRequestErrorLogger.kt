package com.peldenix.gdny.storagebox.ui.proposal

import f.a.d.Consumer
import m.a.Timber

/**
 * Logs a failed study request list load; classeResponse keeps its last value.
 */
object StudyRequestErrorLogger: Consumer<Throwable?>{
    override fun accept(t: Throwable?) {
        Timber.e(t)
    }
}
