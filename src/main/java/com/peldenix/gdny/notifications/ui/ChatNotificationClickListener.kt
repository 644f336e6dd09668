/*
 * Turns a tap on a chat notification into navigation. It picks the meet messages screen or the
 * general messages screen from the item's service type, builds the intent from the fragment's
 * activity and starts it. Nothing happens if the channel sid fails
 * takeIfNotNullAndNotEmptyAndNotBlank, the service type is null or no activity is attached.
 */
package com.peldenix.gdny.notifications.ui

import com.peldenix.gdny.chat.message.ui.newIntentForChatMeetMessagesActivity
import com.peldenix.gdny.chat.message.ui.newIntentForChatMessgesActivity
import com.peldenix.gdny.notifications.adapter.NotificationChatType
import com.peldenix.gdny.repository.chat.model.NotificationChat
import com.peldenix.gdny.util.extensions.NONE
import com.peldenix.gdny.util.extensions.takeIfNotNullAndNotEmptyAndNotBlank

class ChatNotificationClickListener(val fragment: TwilioChatChannelFragment): NotificationChat.OnClickListener {
    override fun onClick(position: Int, item: NotificationChat) {
        item?.channel_sid?.takeIfNotNullAndNotEmptyAndNotBlank()?.let { chennelSid ->

            val intent = item.service_type?.let { s ->
                when(NotificationChatType(s)) {
                    NotificationChatType.Meet -> {
                        fragment.activity?.let {
                            // The service key is parsed as a Long, so a missing or non-numeric key
                            // such as "abc" falls back to Long.NONE instead of throwing.
                            it.newIntentForChatMeetMessagesActivity(item.service_key?.toLongOrNull() ?: Long.NONE, chennelSid)
                        }
                    }
                    else -> {
                        fragment.activity?.let {
                            it.newIntentForChatMessgesActivity(chennelSid)
                        }
                    }
                }
            }

            intent?.let { intent ->
                fragment.activity?.startActivity(intent)
            }
        }
    }
}
