/*
 * Holds a single user identifier as a string in user_id.
 */
package com.peldenix.gdny.repository.channel.model

data class ChannelChatUserId(
    val user_id: String)
