/*
 * Forwards a response's meta, or null when the response is null, to the fragment's AuthError.
 */
package com.peldenix.gdny.login.signin.ui

import com.peldenix.gdny.repository.common.model.Response

internal class AuthErrorHandler4(private val loginIdFragment: LoginIdFragment) : (Response?) -> Unit {

    override fun invoke(response: Response?) {
        loginIdFragment.AuthError(response?.meta)
    }
}
