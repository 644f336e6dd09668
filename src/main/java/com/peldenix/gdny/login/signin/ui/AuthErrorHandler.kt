/*
 * Passes a response's meta, or null when the response itself is null, to the fragment's AuthError.
 */
package com.peldenix.gdny.login.signin.ui

import com.peldenix.gdny.repository.common.model.Response

class AuthErrorHandler(private val fragment: FacebookStepOneFragment) : (Response?) -> Unit {
    override fun invoke(response: Response?) {
        fragment.AuthError(response?.meta)
    }
}
