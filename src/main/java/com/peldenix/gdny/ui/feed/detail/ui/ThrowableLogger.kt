/*
 * Shared Rx error consumer that logs each throwable at error level through Timber.
 */
package com.peldenix.gdny.ui.feed.detail.ui

import io.reactivex.functions.Consumer
import timber.log.Timber

object ThrowableLogger: Consumer<Throwable> {
    override fun accept(t: Throwable?) {
        Timber.e(t)
    }
}
