/*
 * Follows a loading flag on the step-one fragment: true shows the loading view, false hides it.
 */
package com.peldenix.gdny.login.signin.ui

import androidx.lifecycle.Observer

internal class SignInLoadingObserver<T>(private val signInFragment: GdprStepOneFragment) : Observer<Boolean> {
    override fun onChanged(status: Boolean) {
        with(signInFragment) {
            if (status) showLoading()
            else hideLoading()
        }
    }
}
