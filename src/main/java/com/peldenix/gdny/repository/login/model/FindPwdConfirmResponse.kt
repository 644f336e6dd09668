/*
 * Carries a FindPwd confirm reply whose result is never null while message and meta may be null.
 */
package com.peldenix.gdny.repository.login.model

import com.peldenix.gdny.repository.common.model.Meta

data class FindPwdConfirmResponse(
    val message: String?,
    val result: FindPwdResult,
    val meta: Meta?
    )
