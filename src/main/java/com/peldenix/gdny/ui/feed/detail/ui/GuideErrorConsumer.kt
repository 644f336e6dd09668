/*
 * An error callback that logs the throwable through Timber as a setGuide error and does nothing
 * else.
 */
package com.peldenix.gdny.ui.feed.detail.ui

import io.reactivex.functions.Consumer
import timber.log.Timber

internal object GuideErrorConsumer:Consumer<Throwable> {
    override fun accept(e: Throwable) {
        Timber.e("error setGuide $e")
    }
}
