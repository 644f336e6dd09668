/*
 * Callback for joining a chat channel. On success, the joined channel is handed to the activity's
 * setupChannel. An error is only logged, so nothing retries the join.
 */
package com.peldenix.gdny.play.player

import com.twilio.chat.CallbackListener
import com.twilio.chat.Channel
import com.twilio.chat.ErrorInfo
import timber.log.Timber

class ChannelJoinListener(val activity: StreamingPlayerActivity) : CallbackListener<Channel>(){
    override fun onSuccess(channel: Channel?) {
        Timber.d("onSuccess ${channel?.friendlyName} : ${channel?.sid}")
        // The channel may be null here and is passed on as is.
        activity.setupChannel(channel)
    }

    override fun onError(info: ErrorInfo?) {
        Timber.d("onError $info")
    }
}
