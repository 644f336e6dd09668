/*
 * Logs the received Throwable at error level, appended to "error deleteChannel ", and takes no
 * other action.
 */
package com.peldenix.gdny.quest.detail

import io.reactivex.functions.Consumer
import timber.log.Timber

internal object DeleteChannelErrorLogger : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        Timber.e("error deleteChannel " + e)
    }
}
