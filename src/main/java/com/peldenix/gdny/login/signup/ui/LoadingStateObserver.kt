/*
 * Shows the signup fragment's loading indicator on true and hides it on false.
 */
package com.peldenix.gdny.login.signup.ui

import androidx.lifecycle.Observer

/**
 * 로딩 상태 모니터링 함수.
 */
class LoadingStateObserver(private val fragment: SignupFragment) : Observer<Boolean> {

    override fun onChanged(t: Boolean) {
        if(t) fragment.showLoading() else fragment.hideLoading()
    }
}
