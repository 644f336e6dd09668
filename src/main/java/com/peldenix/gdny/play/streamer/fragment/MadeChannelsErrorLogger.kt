/*
 * Error handler for the channel request; it only logs, so the list keeps its contents.
 */
package com.peldenix.gdny.play.streamer.fragment

import io.reactivex.functions.Consumer
import timber.log.Timber

object MadeChannelsErrorLogger : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        Timber.e("error getMadeChannelsByUserId $throwable")
    }
}
