/*
 * Saves a login response's result as the activity's token; a null result saves nothing.
 */
package com.peldenix.gdny.login.signin.ui

import com.peldenix.gdny.repository.login.model.LoginResponse
import io.reactivex.functions.Consumer

internal class ExistingLoginSaveTokenConsumer<T>(private val activity: ExistingLoginActivity) : Consumer<LoginResponse> {
    override fun accept(response: LoginResponse) {

        response.result?.let {
            activity.saveToken(it)
        }
    }
}
