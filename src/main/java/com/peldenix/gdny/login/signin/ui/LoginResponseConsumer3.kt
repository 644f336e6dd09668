/*
 * On any login response, null included, moves the ExistingLoginFragment host to its ID step
 * without reading the response.
 */
package com.peldenix.gdny.login.signin.ui

import com.peldenix.gdny.repository.login.model.LoginResponse
import io.reactivex.functions.Consumer

class LoginResponseConsumer3 (private val host: ExistingLoginFragment): Consumer<LoginResponse>{
    override fun accept(t: LoginResponse?) {
        host.moveToIdStep()
    }
}
