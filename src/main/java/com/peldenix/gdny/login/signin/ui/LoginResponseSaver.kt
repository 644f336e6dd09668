/*
 * Rx consumer that passes a login response's result to GdprStepOneFragment.saveToken and skips it
 * when the result is null.
 */
package com.peldenix.gdny.login.signin.ui

import com.peldenix.gdny.repository.login.model.LoginResponse
import io.reactivex.functions.Consumer

class LoginResponseSaver(
    private val owner: GdprStepOneFragment
) : Consumer<LoginResponse> {
    override fun accept(response: LoginResponse) {
        response.result?.let { t -> owner.saveToken(t) }
    }
}
