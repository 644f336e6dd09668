/*
 * Passes a login response's non-null result to LoginIdFragment.saveToken and ignores responses
 * without a result.
 */
package com.peldenix.gdny.login.signin.ui

import com.peldenix.gdny.repository.login.model.LoginResponse
import io.reactivex.functions.Consumer

internal class LoginResponseConsumer2 (private val owner: LoginIdFragment): Consumer<LoginResponse> {

    override fun accept(response: LoginResponse) {
        response?.result?.let { owner.saveToken(it) }
    }
}
