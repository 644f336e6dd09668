/*
 * Describes one chat channel by its service type, service key and name, with a message and an
 * unread count held as a Long.
 */
package com.peldenix.gdny.repository.chat.model

import com.peldenix.gdny.repository.common.model.Response

data class ChatChannelInfoResponse(
    val serviceType: String,
    val serviceKey: String,
    val channelName: String,
    val message: String,
    val unreadMessagesCount: Long
): Response()
