/*
 * Opens the chat screen for a known sid once its channel info arrives.
 */
package com.peldenix.gdny.main.ui

import com.peldenix.gdny.repository.chat.model.ChatChannelInfoResponse
import io.reactivex.functions.Consumer
import timber.log.Timber

/**
 * The sid is captured at construction because the channel info response is passed on together with
 * it.
 */
class ChatChannelInfoConsumer(val activity: MainActivity, val sid: String) : Consumer<ChatChannelInfoResponse?> {
    override fun accept(response: ChatChannelInfoResponse?) {
        Timber.d("getUserChannelInfo = ${response}")
        // A null response leaves the user where they are, with no chat opened.
        response?.let {
            activity.startChatActivity(sid, it)
        }
    }
}
