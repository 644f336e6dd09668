/*
 * Logs errors from later-page channel requests through Timber.
 */
package com.peldenix.gdny.quest.paging

import io.reactivex.functions.Consumer
import timber.log.Timber

object ChannelPageAfterErrorConsumer : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        Timber.e(error)
    }
}
