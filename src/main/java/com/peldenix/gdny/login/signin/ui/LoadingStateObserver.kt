/*
 * Forwards each loading flag to the fragment, showing the loading view on true and hiding it on
 * false.
 */
package com.peldenix.gdny.login.signin.ui

import androidx.lifecycle.Observer

internal class LoadingStateObserver(private val view: FacebookStepOneFragment) : Observer<Boolean> {
    override fun onChanged(loading: Boolean) {
        if (loading) view.showLoading() else view.hideLoading()
    }
}
