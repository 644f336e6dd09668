/*
 * Gson request body that sends a single call SID under the JSON key call_sid.
 */
package com.peldenix.gdny.repository.twilio.audio

import com.google.gson.annotations.SerializedName

data class EndCallByCellularCallRequest(
    @SerializedName("call_sid")
    val callSid: String
)
