/*
 * Logs each Throwable it receives through Timber at error level, nothing else.
 */
package com.peldenix.gdny.storagebox.ui

import io.reactivex.functions.Consumer
import timber.log.Timber

internal object LogErrorConsumer12 : Consumer<Throwable> {
    override fun accept(t: Throwable?) {
        Timber.e(t)
    }
}
