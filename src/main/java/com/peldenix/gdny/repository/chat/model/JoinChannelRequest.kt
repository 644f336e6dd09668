/*
 * Names a channel and the user ids to join it, which Gson writes under snake_case keys.
 */
package com.peldenix.gdny.repository.chat.model

import com.google.gson.annotations.SerializedName

data class JoinChannelRequest(
    @SerializedName("channel_sid")
    val channelSid: String,
    @SerializedName("join_user_ids")
    val joinUserIds:List<String>
)
