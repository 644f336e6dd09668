package com.peldenix.gdny.ui.feed.detail.ui

import io.reactivex.functions.Consumer
import timber.log.Timber

internal object ErrorLogConsumer3 : Consumer<Throwable> {
    /**
     * Logs the throwable with its stack trace and swallows it.
     */
    override fun accept(error: Throwable?) {
        Timber.e(error)
    }
}
