/*
 * Rx error consumer that logs each received throwable through Timber at error level.
 */
package com.peldenix.gdny.interest.ui

import io.reactivex.functions.Consumer
import timber.log.Timber

internal object ErrorLogger: Consumer<Throwable> {
    override fun accept(e: Throwable) {
        Timber.e(e)
    }
}
