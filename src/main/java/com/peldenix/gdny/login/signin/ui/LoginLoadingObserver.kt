/*
 * LiveData observer that toggles LoginIntroActivity's loading indicator; null counts as false and
 * hides it.
 */
package com.peldenix.gdny.login.signin.ui

import androidx.lifecycle.Observer

class LoginLoadingObserver(
    private val activity: LoginIntroActivity
) : Observer<Boolean> {
    override fun onChanged(value: Boolean?) {
        if (value == true) activity.showLoading() else activity.hideLoading()
    }
}
