/*
 * Wraps one BookmarkMessage under a bookmark_message field, and the secondary constructor builds
 * that wrapper from its three parts.
 */
package com.peldenix.gdny.repository.legacy.model

import chat.rocket.common.model.Message

data class BookmarkMessagesRequest(
        val bookmark_message: BookmarkMessage) {
    constructor(channel_id: String, message_id: String, message: Message) :
    this(BookmarkMessage(channel_id, message_id, message))
}
