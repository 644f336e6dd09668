/*
 * Carries a nullable authentication flag as a Response subtype.
 */
package com.peldenix.gdny.repository.legacy.model

import com.peldenix.gdny.repository.common.model.Response

data class AuthenticationResponse
constructor(
        val authentication: Boolean?
) : Response() {
}
