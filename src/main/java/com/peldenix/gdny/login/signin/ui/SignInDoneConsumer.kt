/*
 * On a default login response, moves the step-one fragment on by its GDPR type, whatever the
 * response holds.
 */
package com.peldenix.gdny.login.signin.ui

import com.peldenix.gdny.repository.login.model.DefaultLoginResponse
import io.reactivex.functions.Consumer

internal class SignInDoneConsumer<T>(private val signInFragment: GdprStepOneFragment) : Consumer<DefaultLoginResponse> {

    override fun accept(response: DefaultLoginResponse) {
        signInFragment.navigateByGdprType()
    }
}
