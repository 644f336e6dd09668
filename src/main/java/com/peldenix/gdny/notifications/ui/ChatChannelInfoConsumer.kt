/*
 * Logs the channel info response at debug level, then passes a non-null response, together with
 * the channel id fixed at construction, to the fragment's startChatActivity.
 */
package com.peldenix.gdny.notifications.ui

import com.peldenix.gdny.repository.chat.model.ChatChannelInfoResponse
import io.reactivex.functions.Consumer
import timber.log.Timber

class ChatChannelInfoConsumer(private val fragment: NotificationsFragment, private val channelId: String) : Consumer<ChatChannelInfoResponse> {
    override fun accept(response: ChatChannelInfoResponse?) {
        Timber.d("getUserChannelInfo = $response")
        response?.let {
            fragment.startChatActivity(channelId, it)
        }
    }
}
