/*
 * Logs a failed resume load through Timber. The edit fragment is then not shown.
 */
package com.peldenix.gdny.quest.edit.ui

import io.reactivex.functions.Consumer
import timber.log.Timber

internal object ResumesErrorConsumer : Consumer<Throwable> {
    @Throws(Exception::class)
    override fun accept(error: Throwable) {
        Timber.e(error)
    }
}
