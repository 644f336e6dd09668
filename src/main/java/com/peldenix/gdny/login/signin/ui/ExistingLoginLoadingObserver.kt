/*
 * Mirrors a LiveData loading flag onto the activity: true shows the loading indicator, false hides
 * it.
 */
package com.peldenix.gdny.login.signin.ui

import androidx.lifecycle.Observer

internal class ExistingLoginLoadingObserver<T>(private val activity: ExistingLoginActivity) : Observer<Boolean> {

    override fun onChanged(status: Boolean) {
        if (status) activity.showLoading()
        else activity.hideLoading()
    }
}
