/*
 * Function object that hands a response's meta, or null for a null response, to the login-ID
 * screen's error display.
 */
package com.peldenix.gdny.login.signin.ui

import com.peldenix.gdny.repository.common.model.Response

class AuthErrorHandler2(private val host: LoginIdFragment) : (Response?) -> Unit {
    override fun invoke(result: Response?) {
        host.AuthError(serverError = result?.meta)
    }
}
