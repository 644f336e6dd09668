/*
 * Wraps one nullable encrypt_data string as the result of FindPwdConfirmResponse.
 */
package com.peldenix.gdny.repository.login.model

data class FindPwdResult(
    val encrypt_data: String?
    )
