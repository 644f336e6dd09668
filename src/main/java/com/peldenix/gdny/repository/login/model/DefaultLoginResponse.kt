/*
 * Wraps a nullable message, a required Result and a Meta that may be null.
 */
package com.peldenix.gdny.repository.login.model

import com.peldenix.gdny.repository.common.model.Meta

data class DefaultLoginResponse(
        val message: String?,
        val result: Result,
        val meta: Meta?
)
