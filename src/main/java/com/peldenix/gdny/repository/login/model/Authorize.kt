/*
 * Carries nullable access and refresh tokens that Moshi maps from snake_case JSON keys.
 */
package com.peldenix.gdny.repository.login.model

import com.squareup.moshi.Json

data class Authorize(
        @Json(name = "access_token")
        val accessToken: String?,
        @Json(name = "refresh_token")
        val refreshToken: String?
        )
