/*
 * Video token reply, shaped like the audio one: a nullable access_token on top of the common
 * Response base class.
 */
package com.peldenix.gdny.repository.twilio.video

import com.google.gson.annotations.SerializedName
import com.peldenix.gdny.repository.common.model.Response

data class GetAccessTokenResponse(
    @SerializedName("access_token")
    val accessToken: String? = null
): Response()
