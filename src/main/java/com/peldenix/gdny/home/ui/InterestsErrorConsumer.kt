package com.peldenix.gdny.home.ui

import io.reactivex.functions.Consumer
import timber.log.Timber

/**
 * A failed interest load is logged only; the grid stays empty.
 */
internal object InterestsErrorConsumer : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        Timber.e(e)
    }
}
