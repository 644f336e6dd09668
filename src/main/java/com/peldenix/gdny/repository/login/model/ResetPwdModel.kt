/*
 * Pairs a nullable encrypt_data with a nullable pass for a password reset.
 */
package com.peldenix.gdny.repository.login.model

data class ResetPwdModel (
        val encrypt_data : String?,
        val pass : String?
)
