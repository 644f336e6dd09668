package com.peldenix.gdny.login.signin.ui

import com.peldenix.gdny.repository.common.model.Response

// Shows the auth error carried by the response meta
class AuthErrorHandler5(
    private val fragment: LoginIdFragment
) : (Response?) -> Unit {
    override fun invoke(response: Response?) {
        // A null response passes a null meta on to AuthError.
        fragment.AuthError(response?.meta)
    }
}
