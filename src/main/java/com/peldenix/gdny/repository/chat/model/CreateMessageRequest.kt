/*
 * Request body for posting a message: Gson writes userIdx under the key from_user_id and body
 * under its own name.
 */
package com.peldenix.gdny.repository.chat.model

import com.google.gson.annotations.SerializedName

data class CreateMessageRequest(
    @SerializedName("channel_sid")
    val channelSid: String,
    @SerializedName("from_user_id")
    val userIdx: Long,
    val body: String
)
