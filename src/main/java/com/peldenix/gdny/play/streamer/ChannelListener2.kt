/*
 * Receives the result of a chat Channel lookup. On success it passes the channel, which may be
 * null, to setupChannel. Errors are only logged.
 */
package com.peldenix.gdny.play.streamer

import com.twilio.chat.CallbackListener
import com.twilio.chat.Channel
import com.twilio.chat.ErrorInfo
import timber.log.Timber

class ChannelListener2 internal constructor(private val activity: StreamerActivity) : CallbackListener<Channel>() {

    override fun onError(errorInfo: ErrorInfo?) {
        Timber.d("onError " + errorInfo)
    }

    override fun onSuccess(channel: Channel?) {
        Timber.d("onSuccess " + channel?.friendlyName + " : " + channel?.sid)
        activity.setupChannel(channel)
    }

}
