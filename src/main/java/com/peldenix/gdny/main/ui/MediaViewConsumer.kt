/*
 * Opens the right player for a fetched media item.
 */
package com.peldenix.gdny.main.ui

import com.peldenix.gdny.play.player.newIntentForStreamingPlayerActivity
import com.peldenix.gdny.play.vod.ui.newIntentForVODPlayerActivity
import com.peldenix.gdny.repository.legacy.model.MediaResponse
import io.reactivex.functions.Consumer
import timber.log.Timber

class MediaViewConsumer(private val activity: MainActivity) : Consumer<MediaResponse> {
    override fun accept(response: MediaResponse) {
        Timber.d("viewMedia " + response)

        // Only the exact value "live" picks the streaming player. Any other media_type, null
        // included, goes to the VOD player.
        if (response.medium.media_type == "live") {
            // The streaming intent gets null as its first argument and the medium as its second.
            activity.startActivity(activity.newIntentForStreamingPlayerActivity(null, response.medium))
        } else {
            activity.startActivity(activity.newIntentForVODPlayerActivity(response.medium))
        }
    }
}
