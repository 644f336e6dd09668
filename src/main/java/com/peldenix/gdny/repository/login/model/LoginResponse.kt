/*
 * Wraps a login reply: a message, an optional LoginResult and an optional Meta.
 */
package com.peldenix.gdny.repository.login.model

import com.peldenix.gdny.repository.common.model.Meta

data class LoginResponse(
        val message : String?,
        val result : LoginResult?,
        val meta : Meta?
)
