/*
 * Groups a certification type, valid key and code, each of which may be null.
 */
package com.peldenix.gdny.repository.login.model

data class ConfirmAuthNumModel(
    val certification_type: String?,
    val valid_key: String?,
    val code: String?
)
