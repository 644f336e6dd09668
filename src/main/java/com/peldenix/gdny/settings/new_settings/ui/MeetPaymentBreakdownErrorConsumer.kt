/*
 * Logs any error from the meet payment breakdown click stream at error level.
 */
package com.peldenix.gdny.settings.new_settings.ui

import io.reactivex.functions.Consumer
import timber.log.Timber

internal object MeetPaymentBreakdownErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        Timber.e(t)
    }
}
