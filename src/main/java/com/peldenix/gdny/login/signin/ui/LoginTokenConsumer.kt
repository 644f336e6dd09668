/*
 * Saves the login result as a token on LoginIdFragment.
 */
package com.peldenix.gdny.login.signin.ui

import com.peldenix.gdny.repository.login.model.LoginResponse
import io.reactivex.functions.Consumer

class LoginTokenConsumer (private val host: LoginIdFragment) : Consumer<LoginResponse> {
    override fun accept(response: LoginResponse?) {
        // A null response throws here, while a null result is skipped.
        response!!.let{
            it.result?.let{host.saveToken(it)}
        }
    }
}
