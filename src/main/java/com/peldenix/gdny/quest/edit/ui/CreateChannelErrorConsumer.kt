/*
 * Logs a failed channel creation through Timber. Nothing closes the screen here.
 */
package com.peldenix.gdny.quest.edit.ui

import io.reactivex.functions.Consumer
import timber.log.Timber

internal object CreateChannelErrorConsumer : Consumer<Throwable> {
    @Throws(Exception::class)
    override fun accept(error: Throwable) {
        Timber.e(error)
    }
}
