/*
 * Holds one access token, which Moshi reads from the JSON key access_token.
 */
package com.peldenix.gdny.repository.login.model

import com.squareup.moshi.Json

data class AccessToken(
        @Json(name = "access_token")
        val accessToken: String
)
