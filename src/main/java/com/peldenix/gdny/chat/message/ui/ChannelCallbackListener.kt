/*
 * Handles the result of a chat channel request. A failure is only logged with its status, code and
 * message, while a success is logged and handed to the fragment.
 */
package com.peldenix.gdny.chat.message.ui

import com.twilio.chat.CallbackListener
import com.twilio.chat.Channel
import com.twilio.chat.ErrorInfo
import timber.log.Timber

class ChannelCallbackListener(private val fragment: BaseChatFragment): CallbackListener<Channel>() {

    override fun onError(errorInfo: ErrorInfo?) {
        Timber.d("onError ${errorInfo?.status} : ${errorInfo?.code} : ${errorInfo?.message}")
    }

    override fun onSuccess(channel: Channel?) {
        Timber.d("onSuccess ${channel?.friendlyName} : ${channel?.sid}")
        // The channel may be null here, and setupChannel receives it unchanged.
        fragment.setupChannel(channel)
    }

}
