/*
 * Passes the error response's meta, or null when the response is null, to
 * FindPwdStepTwoFragment.showResetError.
 */
package com.peldenix.gdny.login.findPwd.ui

import com.peldenix.gdny.repository.common.model.Response

internal class MetaErrorHandler(private val fragment: FindPwdStepTwoFragment)
    : (Response?) -> Unit {
    override fun invoke(result: Response?) {
        fragment.showResetError(result?.meta)
    }
}
