/*
 * Logs any error from the cancel-request stream through Timber at error level.
 */
package com.peldenix.gdny.storagebox.ui.proposal

import io.reactivex.functions.Consumer
import timber.log.Timber

object CancelDataErrorLogger: Consumer<Throwable?> {
    override fun accept(t: Throwable?) {
        Timber.e(t)
    }
}
