/*
 * LiveData observer that sends LoginIntroActivity to main with a result only when it receives
 * true.
 */
package com.peldenix.gdny.login.signin.ui

import androidx.lifecycle.Observer

class LoginCompleteObserver(
    private val activity: LoginIntroActivity
) : Observer<Boolean> {
    override fun onChanged(isLoginSuccess: Boolean?) {
        if (isLoginSuccess == true) activity.goToMainWithResult()
    }
}
