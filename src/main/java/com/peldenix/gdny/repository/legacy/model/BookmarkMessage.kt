/*
 * Pairs a channel id and message id with the full chat Message.
 */
package com.peldenix.gdny.repository.legacy.model

import chat.rocket.common.model.Message

data class BookmarkMessage(
        val channel_id: String,
        val message_id: String,
        val message: Message
)
