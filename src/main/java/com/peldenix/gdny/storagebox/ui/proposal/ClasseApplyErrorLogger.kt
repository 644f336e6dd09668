/*
 * Logs any error from the unpaged class-apply list request through Timber.
 */
package com.peldenix.gdny.storagebox.ui.proposal

import io.reactivex.functions.Consumer
import timber.log.Timber

object ClasseApplyErrorLogger : Consumer<Throwable?> {
    override fun accept(t: Throwable?) {
        Timber.e(t)
    }
}
