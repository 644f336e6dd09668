/*
 * Handles the media created for a broadcast. It switches to the live UI, shows the subject, stores
 * the media id and starts polling live state. If the medium has a chat channel, it stores that
 * channel's sid and then requests an access token.
 */
package com.peldenix.gdny.play.streamer

import android.widget.TextView
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.legacy.model.MediaResponse
import io.reactivex.functions.Consumer
import timber.log.Timber

internal class BroadcastLiveConsumer(private val activity: StreamerActivity) : Consumer<MediaResponse?> {
    override fun accept(response: MediaResponse?) {
        Timber.d("broadcastLive " + response)
        // A null response ends handling before any UI changes.
        response ?: return
        activity.showLiveUi()
        activity.findViewById<TextView>(R.id.tv_subject)?.text = response.medium.subject
        activity.mediaId = response.medium.id
        activity.fetchLiveState(response.medium.id)
        response?.medium?.live_channel?.sid?.let {
            Timber.d("loadChatMessage " + it)
            activity.mChannelSid = it
            activity.getAccessToken()
        }
    }
}
