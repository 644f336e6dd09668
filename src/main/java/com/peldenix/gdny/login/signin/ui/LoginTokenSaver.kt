/*
 * Rx consumer that routes a non-null login result to LoginIdFragment.saveToken.
 */
package com.peldenix.gdny.login.signin.ui

import com.peldenix.gdny.repository.login.model.LoginResponse
import io.reactivex.functions.Consumer

// Saves the token from a LoginResponse
class LoginTokenSaver<T : Any>(
    private val fragment: LoginIdFragment
) : Consumer<LoginResponse> {
    override fun accept(response: LoginResponse) {
        // A null result is dropped silently, so nothing is saved.
        response.result?.let { token -> fragment.saveToken(token) }
    }
}
