/*
 * Logs any error from the support contact click stream at error level.
 */
package com.peldenix.gdny.settings.new_settings.ui

import io.reactivex.functions.Consumer
import timber.log.Timber

internal object ContactSupportErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        Timber.e(t)
    }
}
