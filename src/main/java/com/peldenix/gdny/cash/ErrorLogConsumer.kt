/*
 * Logs each Rx stream error through Timber at error level.
 */
package com.peldenix.gdny.cash

import io.reactivex.functions.Consumer
import timber.log.Timber

internal object ErrorLogConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable?) {
        Timber.e(t)
    }
}
