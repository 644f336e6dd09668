/*
 * Logs a failed open/close-post request; it also handles errors from the mission notification
 * switch.
 */
package com.peldenix.gdny.group.ui

import io.reactivex.functions.Consumer
import timber.log.Timber

object OpenClosePostErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable?) {
        Timber.e("error openClosePost " + t)
    }
}
