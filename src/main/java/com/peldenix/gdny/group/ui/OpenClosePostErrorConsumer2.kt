/*
 * Logs any failure of the open/close post request as a Timber error and does nothing else.
 */
package com.peldenix.gdny.group.ui

import io.reactivex.functions.Consumer
import timber.log.Timber

internal object OpenClosePostErrorConsumer2 : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        Timber.e("error openClosePost " + e)
    }
}
