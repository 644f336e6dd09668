/*
 * Forwards an error response's message to the fragment's showEmailAlert, which does not change
 * visibility; a null response makes the !! throw.
 */
package com.peldenix.gdny.login.findPwd.ui

import com.peldenix.gdny.repository.common.model.Response

internal class ErrorMessageHandler(private val fragment: FindPwdStepOneFragment)
    : (Response?) -> Unit {
    override fun invoke(result: Response?) {
        fragment.showEmailAlert(result!!.meta.error_message)
    }
}
