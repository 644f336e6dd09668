package com.peldenix.gdny.home.ui

import io.reactivex.functions.Consumer
import timber.log.Timber

/**
 * A failed save is logged only, and the screen stays open so the user can try again.
 */
internal object HomeErrorConsumer : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        Timber.e(e)
    }
}
