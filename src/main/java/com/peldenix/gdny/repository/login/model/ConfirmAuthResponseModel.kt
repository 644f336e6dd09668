/*
 * Has the same three nullable fields, in the same order, as ConfirmAuthNumModel.
 */
package com.peldenix.gdny.repository.login.model

data class ConfirmAuthResponseModel(
    val certification_type: String?,
    val valid_key: String?,
    val code: String?
)
