/*
 * LiveData observer for ExistingLoginFragment: true shows the loading indicator, and false or null
 * hides it.
 */
package com.peldenix.gdny.login.signin.ui

import androidx.lifecycle.Observer

class LoadingObserver<T : Any>(
    private val fragment: ExistingLoginFragment
) : Observer<Boolean> {
    override fun onChanged(isLoading: Boolean?) {
        if (isLoading == true) fragment.showLoading() else fragment.hideLoading()
    }
}
