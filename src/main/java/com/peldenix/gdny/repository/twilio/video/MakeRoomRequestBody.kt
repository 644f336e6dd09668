/*
 * Body for the makeRoom POST, mapped by Gson; the Kotlin property to is written to JSON under the
 * key to_user_id.
 */
package com.peldenix.gdny.repository.twilio.video

import com.google.gson.annotations.SerializedName

data class MakeRoomRequestBody(
    @SerializedName("to_user_id")
    val to: Long,
    @SerializedName("service_type")
    val serviceType: String,
    @SerializedName("service_key")
    val serviceKey: Long,
    @SerializedName("channel_sid")
    val channelSid: String
)
