/*
 * Logs a successful login and passes its result to the signup fragment.
 */
package com.peldenix.gdny.login.signup.ui

import com.peldenix.gdny.repository.login.model.LoginResponse
import io.reactivex.functions.Consumer
import timber.log.Timber

internal class LoginResponseConsumer(private val fragment: SignupFragment) : Consumer<LoginResponse> {

    override fun accept(response: LoginResponse) {
        Timber.d("login successed")
        // A null result skips the fragment callback.
        response.result?.let { fragment.onLoginResult(it) }
    }
}
