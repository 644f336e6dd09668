package com.peldenix.gdny.play.streamer

import io.reactivex.functions.Consumer
import timber.log.Timber

/**
 * Logs a failed live-channel state fetch at error level, with the throwable only as text.
 */
internal object LiveChannelStateErrorConsumer : Consumer<Throwable> {

    override fun accept(e: Throwable) {
        Timber.e("error liveChannelState $e")
    }
}
