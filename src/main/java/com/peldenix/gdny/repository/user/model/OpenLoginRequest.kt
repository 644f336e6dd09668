/*
 * Request body for the open-login call, with a preset type code.
 */
package com.peldenix.gdny.repository.user.model

data class OpenLoginRequest(
    val type_cd_c: String = "INOK"
)
