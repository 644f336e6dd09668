/*
 * Holds API error details; the defaults are empty strings and a null payload.
 */
package com.peldenix.gdny.repository.login.model

import com.peldenix.gdny.repository.common.model.Errorpayload

data class LoginApiMeta (
        val error_code: String ="",
        val error_message: String = "",
        val error_payload: Errorpayload? = null
)
