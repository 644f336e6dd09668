/*
 * Handles a login response: with no alert message the result, if present, is saved as the token;
 * otherwise the alert is shown as a toast and nothing is saved.
 */
package com.peldenix.gdny.login.signin.ui

import com.peldenix.gdny.repository.login.model.LoginResponse
import com.peldenix.gdny.util.extensions.showToast
import io.reactivex.functions.Consumer

class LoginResponseConsumer(private val activity: LoginIntroActivity) : Consumer<LoginResponse> {
    override fun accept(response: LoginResponse) {
        if (response.meta?.alert_message.isNullOrEmpty()) {
            response.result?.let {
                activity.saveToken(it)
            }
        } else{activity.showToast(response.meta?.alert_message ?: "")}
    }
}
