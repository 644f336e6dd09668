/*
 * Error handler that logs any Throwable at error level, prefixed with the text "error
 * deleteChannel ".
 */
package com.peldenix.gdny.quest.detail

import io.reactivex.functions.Consumer
import timber.log.Timber

internal object DeleteChannelErrorConsumer : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        Timber.e("error deleteChannel " + e)
    }
}
