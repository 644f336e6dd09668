/*
 * Rx error consumer that logs media-playback failures with the throwable through Timber.
 */
package com.peldenix.gdny.main.ui

import io.reactivex.functions.Consumer
import timber.log.Timber

object PlayErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        Timber.e("error playMedia " + t)
    }
}
