/*
 * Logs subject selection errors through Timber at debug level, not error level.
 */
package com.peldenix.gdny.settings.new_settings.ui

import io.reactivex.functions.Consumer
import timber.log.Timber

object SelectSubjectErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) = Timber.d(t)
}
