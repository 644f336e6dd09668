/*
 * Logs a failed interests request through Timber and does nothing more.
 */
package com.peldenix.gdny.quest.edit.ui

import io.reactivex.functions.Consumer
import timber.log.Timber

internal object InterestsErrorConsumer : Consumer<Throwable> {
    @Throws(Exception::class)
    override fun accept(error: Throwable) {
        Timber.e(error)
    }
}
