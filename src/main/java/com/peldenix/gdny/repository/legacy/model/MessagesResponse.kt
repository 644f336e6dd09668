/*
 * Response body with bookmarked and ordinary chat messages plus a channel id, any of which may be
 * null.
 */
package com.peldenix.gdny.repository.legacy.model

import chat.rocket.common.model.Message

import com.peldenix.gdny.repository.common.model.Response

data class MessagesResponse(
        val bookmarked_messages: List<Message>?,
        val messages: List<Message>?,
        val channel_id: Long?
) : Response()
