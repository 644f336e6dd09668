/*
 * Bundles three nullable strings, and data class equality compares all three.
 */
package com.peldenix.gdny.repository.login.model

data class FindPwdModel(
    val valid_value: String?,
    val valid_key: String?,
    val code: String?
    )
