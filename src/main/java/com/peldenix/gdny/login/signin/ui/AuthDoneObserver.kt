/*
 * Calls the fragment's onLoginSuccess when the observed value is true; false values are ignored.
 */
package com.peldenix.gdny.login.signin.ui

import androidx.lifecycle.Observer

class AuthDoneObserver (private val fragment: GdprStepTwoFragment) : Observer<Boolean> {
    override fun onChanged(isAuthenticationFinished: Boolean) {
        if (isAuthenticationFinished) {
            fragment.onLoginSuccess()
        }
    }
}
