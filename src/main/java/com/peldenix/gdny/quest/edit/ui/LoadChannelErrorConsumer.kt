/*
 * Logs a failed channel load through Timber. This path never reaches showEditFragment.
 */
package com.peldenix.gdny.quest.edit.ui

import io.reactivex.functions.Consumer
import timber.log.Timber

internal object LoadChannelErrorConsumer : Consumer<Throwable> {
    @Throws(Exception::class)
    override fun accept(error: Throwable) {
        Timber.e(error)
    }
}
