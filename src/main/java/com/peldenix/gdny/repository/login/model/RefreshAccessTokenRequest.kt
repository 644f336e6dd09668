/*
 * Holds one non-null refresh_token string for an access-token refresh.
 */
package com.peldenix.gdny.repository.login.model

data class RefreshAccessTokenRequest(
        val refresh_token : String
)
