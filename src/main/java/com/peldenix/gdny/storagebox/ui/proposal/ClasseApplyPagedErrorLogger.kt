/*
 * Logs any error from the paged class-apply list request through Timber.
 */
package com.peldenix.gdny.storagebox.ui.proposal

import io.reactivex.functions.Consumer
import timber.log.Timber

object ClasseApplyPagedErrorLogger: Consumer<Throwable?> {
    override fun accept(t: Throwable?) {
        Timber.e(t)
    }
}
