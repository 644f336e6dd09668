package com.peldenix.gdny.login.signin.ui

import androidx.lifecycle.Observer

class LoadingObserver<T : Any>(
    private val fragment: ExistingLoginFragment
) : Observer<Boolean> {
    override fun onChanged(it: Boolean?) {
        // A null value hides the loading indicator, the same as false.
        if (it == true) fragment.showLoading() else fragment.hideLoading()
    }
}
