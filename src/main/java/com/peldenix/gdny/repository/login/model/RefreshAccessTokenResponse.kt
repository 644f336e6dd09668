/*
 * Pairs a required AccessToken result with optional LoginApiMeta error details.
 */
package com.peldenix.gdny.repository.login.model

data class RefreshAccessTokenResponse(
        val result: AccessToken
        , val meta: LoginApiMeta?
)
