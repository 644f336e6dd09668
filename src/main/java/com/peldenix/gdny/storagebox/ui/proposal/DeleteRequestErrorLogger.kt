/*
 * Logs any error from the delete-request stream through Timber at error level.
 */
package com.peldenix.gdny.storagebox.ui.proposal

import io.reactivex.functions.Consumer
import timber.log.Timber

object DeleteRequestErrorLogger: Consumer<Throwable?> {
    override fun accept(t: Throwable?) {
        Timber.e(t)
    }
}
