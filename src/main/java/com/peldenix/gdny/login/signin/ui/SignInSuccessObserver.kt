/*
 * Calls the fragment's onLoginSuccess when the flag is true; false is ignored.
 */
package com.peldenix.gdny.login.signin.ui

import androidx.lifecycle.Observer

internal class SignInSuccessObserver<T>(private val signInFragment: GdprStepOneFragment) : Observer<Boolean> {

    override fun onChanged(b: Boolean) {
        if (b) signInFragment.onLoginSuccess()

    }
}
