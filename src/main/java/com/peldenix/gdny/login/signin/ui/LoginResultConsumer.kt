/*
 * Passes a login response's result to GdprStepTwoFragment.handleLoginResult, skipping responses
 * whose result is null.
 */
package com.peldenix.gdny.login.signin.ui

import com.peldenix.gdny.repository.login.model.LoginResponse
import io.reactivex.functions.Consumer

internal class LoginResultConsumer (private val owner: GdprStepTwoFragment): Consumer<LoginResponse> {

    override fun accept(response: LoginResponse) {
        response?.result?.let {
            owner.handleLoginResult(it)
        }
    }
}
