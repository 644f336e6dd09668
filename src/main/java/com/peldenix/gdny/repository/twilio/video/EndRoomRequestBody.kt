/*
 * Request body naming the video room to end by its SID, with an optional cellular-incoming flag.
 */
package com.peldenix.gdny.repository.twilio.video

import com.google.gson.annotations.SerializedName

data class EndRoomRequestBody(
    @SerializedName("room_sid")
    val roomSid: String,
    @SerializedName("is_cellular_incoming")
    val isCellularIncoming: Boolean? = null
)
