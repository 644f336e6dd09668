/*
 * Counterpart of the join request: a channel sid and the user ids leaving it, also written under
 * snake_case keys.
 */
package com.peldenix.gdny.repository.chat.model

import com.google.gson.annotations.SerializedName

data class LeaveChannelRequest(
    @SerializedName("channel_sid")
    val channelSid: String,
    @SerializedName("leave_user_ids")
    val leaveUserIds:List<String>
)
