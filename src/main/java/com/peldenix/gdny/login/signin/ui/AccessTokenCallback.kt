/*
 * Handles the result of a Kakao access-token info request for ExistingLoginActivity: a failure is
 * only logged, success reopens the current session implicitly, and a closed session sends control
 * back to the host to start a new Kakao login.
 */
package com.peldenix.gdny.login.signin.ui

import com.kakao.auth.ApiResponseCallback
import com.kakao.auth.Session
import com.kakao.auth.network.response.AccessTokenInfoResponse
import com.kakao.network.ErrorResult
import timber.log.Timber

class AccessTokenCallback(private val host: ExistingLoginActivity) : ApiResponseCallback<AccessTokenInfoResponse>(){
    override fun onFailure(result: ErrorResult?) {
        Timber.e("failed to get access token info. msg= $result")
    }

    override fun onSuccess(accessTokenInfoResponse: AccessTokenInfoResponse) {
        Session.getCurrentSession().checkAndImplicitOpen()
    }

    /**
     * Users who are not signed up get no handling here.
     */
    override fun onNotSignedUp() {
    }

    override fun onSessionClosed(errorResult: ErrorResult) {
        host.triggerKakaoLogin()
    }
}
