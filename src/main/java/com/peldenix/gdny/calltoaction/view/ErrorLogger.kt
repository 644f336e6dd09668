/*
 * Rx error consumer that logs each throwable it receives through Timber.
 */
package com.peldenix.gdny.calltoaction.view

import io.reactivex.functions.Consumer
import timber.log.Timber

internal object ErrorLogger : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        Timber.e(t)
    }
}
