/*
 * Logs a successful publish response at debug level, with no change to the user interface.
 */
package com.peldenix.gdny.play.streamer

import com.peldenix.gdny.repository.legacy.model.MediaResponse
import io.reactivex.functions.Consumer
import timber.log.Timber

internal object PublishSuccessConsumer : Consumer<MediaResponse> {

    override fun accept(response: MediaResponse) {
        Timber.d("publishStreaming $response")
    }
}
