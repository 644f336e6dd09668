/*
 * Handles each polled live-channel state. It shows a creating toast and records the live flag into
 * the poller's shared reference. Once the channel is live, it copies the channel id and RTMP
 * credentials into the activity and toggles the camera stream. The toast and the flag write happen
 * on every result, live or not.
 */
package com.peldenix.gdny.play.streamer

import com.peldenix.talvaren.R
import com.peldenix.gdny.play.streamer.model.StreamerModel
import com.peldenix.gdny.repository.legacy.model.MediaLiveStateResponse
import io.reactivex.functions.Consumer
import timber.log.Timber

internal class LiveChannelStateConsumer(private val owner: LiveStatePoller) : Consumer<MediaLiveStateResponse> {

    override fun accept(response: MediaLiveStateResponse) {
        Timber.d("liveChannelState $response")
        owner.activity.showToast(owner.activity.getString(R.string.streamer_creating))
        owner.liveStateRef.element = response.live_channel_state

        // While the channel is not live, the result changes nothing beyond the flag and the toast.
        if (!owner.liveStateRef.element) {
            return
        }

        val newChannel = response.live_channel

        // If the channel is null, this still yields the text null/null, because concatenating a
        // nullable string prints null.
        val url = newChannel?.primary_input + "/" + newChannel?.stream_name
        val user = newChannel?.user_name
        val pw = newChannel?.password

        owner.activity.also {
            // A null channel, id, user name or password throws here, before any streaming call.
            it.liveChannelId = newChannel?.id!!
            it.model = StreamerModel(user = user!!, password = pw!!, url = url)
            // Starts streaming when the camera is idle, otherwise stops it
            val rtmpCamera = it.presenter.rtmpCamera
            if (rtmpCamera != null) {
                if (!rtmpCamera.isStreaming) {
                    // The rotation passed in is the rotationDegrees entry selected by the current
                    // orientation.
                    it.presenter.startStreaming(it.model, it.rotationDegrees[it.orientation])
                } else {
                    it.presenter.stopStreaming()
                }
            }
        }
    }
}
