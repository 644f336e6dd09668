/*
 * Saves a login response's result as the fragment's token; a null result is ignored and no alert
 * message is checked.
 */
package com.peldenix.gdny.login.signin.ui

import com.peldenix.gdny.repository.login.model.LoginResponse
import io.reactivex.functions.Consumer

class TokenSaveConsumer(private val fragment: FacebookStepOneFragment) : Consumer<LoginResponse> {
    override fun accept(response: LoginResponse) {
        response.result?.let {
            fragment.saveToken(it)
        }
    }
}
