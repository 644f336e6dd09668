/*
 * Result of makeRoom; both fields are nullable, so roomSid needs a null check before it is passed
 * to endRoom.
 */
package com.peldenix.gdny.repository.twilio.video

import com.google.gson.annotations.SerializedName
import com.peldenix.gdny.repository.common.model.Response

data class MakeRoomResponse(
    @SerializedName("room_name")
    val roomName: String? = null,
    @SerializedName("room_sid")
    val roomSid: String? = null
): Response()
