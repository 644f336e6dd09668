/*
 * Generic Rx error callback that logs the throwable with its stack trace.
 */
package com.peldenix.gdny.push

import io.reactivex.functions.Consumer
import timber.log.Timber

internal object ErrorLogger: Consumer<Throwable> {
    override fun accept(t: Throwable) {
        Timber.e(t)
    }


}
