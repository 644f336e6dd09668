/*
 * Logs any error from the study request list stream through Timber.
 */
package com.peldenix.gdny.storagebox.ui.proposal

import io.reactivex.functions.Consumer
import timber.log.Timber

object StudyRequestErrorLogger: Consumer<Throwable?>{
    override fun accept(t: Throwable?) {
        Timber.e(t)
    }
}
