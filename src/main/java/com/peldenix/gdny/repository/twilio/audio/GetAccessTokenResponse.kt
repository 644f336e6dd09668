/*
 * Gson-mapped audio token reply built on the common Response base; accessToken stays null when the
 * JSON lacks access_token.
 */
package com.peldenix.gdny.repository.twilio.audio

import com.google.gson.annotations.SerializedName
import com.peldenix.gdny.repository.common.model.Response

data class GetAccessTokenResponse(
    @SerializedName("access_token")
    val accessToken: String? = null
): Response()
