/*
 * Shows the fragment's loading view while the observed value is true and hides it otherwise.
 */
package com.peldenix.gdny.login.signin.ui

import androidx.lifecycle.Observer

class LoadingVisibilityObserver (private val fragment: GdprStepTwoFragment) : Observer<Boolean> {
    override fun onChanged(isLoading: Boolean) {
        if (isLoading) {
            fragment.showLoading()
        } else {
            fragment.hideLoading()
        }
    }
}
