/*
 * Saves the login result through LoginIntroActivity's saveToken.
 */
package com.peldenix.gdny.login.signin.ui

import com.peldenix.gdny.repository.login.model.LoginResponse
import io.reactivex.functions.Consumer

class SaveTokenConsumer(private val host: LoginIntroActivity) : Consumer<LoginResponse> {
    override fun accept(t: LoginResponse?) {
        // A null response throws at this assertion, while a null result skips saving.
        t!!.let {
            it.result?.let {
                host.saveToken(it)
            }
        }
    }
}
