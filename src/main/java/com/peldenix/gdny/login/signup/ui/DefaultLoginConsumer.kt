/*
 * On each default-login response, tells the signup fragment to show the auth-number-sent state
 * without reading the response.
 */
package com.peldenix.gdny.login.signup.ui

import com.peldenix.gdny.repository.login.model.DefaultLoginResponse
import io.reactivex.functions.Consumer

internal class DefaultLoginConsumer(private val fragment: SignupFragment) : Consumer<DefaultLoginResponse> {

    override fun accept(response: DefaultLoginResponse) {
        fragment.showAuthNumSent()
    }
}
