package com.peldenix.gdny.login.signin.ui

import androidx.lifecycle.Observer

class LoginCompleteObserver(
    private val activity: LoginIntroActivity
) : Observer<Boolean> {
    override fun onChanged(it: Boolean?) {
        // Null and false both leave the screen unchanged.
        if (it == true) activity.goToMainWithResult()
    }
}
