/*
 * Logs a failure to load timeline data, with the error's text, at error level.
 */
package com.peldenix.gdny.quest.detail

import io.reactivex.functions.Consumer
import timber.log.Timber

internal object TimelineErrorConsumer : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        Timber.e("error getTimeLineData $error")
    }
}
