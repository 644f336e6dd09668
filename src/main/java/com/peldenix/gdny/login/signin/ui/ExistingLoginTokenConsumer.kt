/*
 * Passes a non-null result of a login response to the activity's saveToken; with a null result the
 * call does nothing.
 */
package com.peldenix.gdny.login.signin.ui

import com.peldenix.gdny.repository.login.model.LoginResponse
import io.reactivex.functions.Consumer

internal class ExistingLoginTokenConsumer<T>(private val activity: ExistingLoginActivity) : Consumer<LoginResponse> {

    override fun accept(response: LoginResponse) {

        response.result?.let {

            activity.saveToken(it)

        }
    }
}
