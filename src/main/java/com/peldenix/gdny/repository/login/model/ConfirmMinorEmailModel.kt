/*
 * Holds a nullable valid key and code, but no certification type field.
 */
package com.peldenix.gdny.repository.login.model

data class ConfirmMinorEmailModel(
    val valid_key: String?,
    val code: String?
)
