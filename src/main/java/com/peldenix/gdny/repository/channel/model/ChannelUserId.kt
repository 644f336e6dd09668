/*
 * Holds a single user identifier as a Long, unlike ChannelChatUserId's string.
 */
package com.peldenix.gdny.repository.channel.model

data class ChannelUserId(
    val user_id: Long
)
