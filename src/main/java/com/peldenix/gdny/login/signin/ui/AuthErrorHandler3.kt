/*
 * Forwards the response's meta, or null when the response itself is null, to the owning
 * LoginIdFragment's AuthError.
 */
package com.peldenix.gdny.login.signin.ui

import com.peldenix.gdny.repository.common.model.Response

internal class AuthErrorHandler3(private val owner: LoginIdFragment): Function1<Response?,Unit> {

    override fun invoke(t: Response?) {
        owner.AuthError(t?.meta)
    }

}
