/*
 * A shared Rx error consumer that behaves like ErrorLogConsumer2 and logs each Throwable with
 * Timber.e.
 */
package com.peldenix.gdny.ui.feed.detail.ui

import io.reactivex.functions.Consumer
import timber.log.Timber

object ErrorLogConsumer3: Consumer<Throwable> {

    override fun accept(e: Throwable) {
        Timber.e(e)
    }

}
