/*
 * Reports a failed publish request by logging it and showing the user a toast saying streaming
 * cannot start.
 */
package com.peldenix.gdny.play.streamer

import com.peldenix.talvaren.R
import io.reactivex.functions.Consumer
import timber.log.Timber

internal class PublishErrorConsumer(private val activity: StreamerActivity) : Consumer<Throwable> {

    override fun accept(e: Throwable) {
        Timber.e("error publishStreaming $e")
        activity.showToast(activity.getString(R.string.streamer_error_can_not_streaming))
    }
}
