package com.peldenix.gdny.chat.message.data

import com.twilio.chat.Members
import com.twilio.chat.Message
import com.twilio.chat.User

/**
 * One row of a chat list: a message with its channel's members, or, when isSystem is set, a date
 * header whose text is title. The author is filled in once it has been loaded.
 */
data class MessageItem(val message: Message,
                       val members: Members,
                       var user: User?,
                       val isSystem: Boolean = false,
                       val title: String = "")
