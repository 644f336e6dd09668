/*
 * Logs a failed media-info refresh at error level, with the throwable only as its text.
 */
package com.peldenix.gdny.play.streamer

import io.reactivex.functions.Consumer
import timber.log.Timber

internal object MediaInfoErrorConsumer : Consumer<Throwable> {

    override fun accept(e: Throwable) {
        Timber.e("error refreshLiveMediaInfo $e")
    }
}
