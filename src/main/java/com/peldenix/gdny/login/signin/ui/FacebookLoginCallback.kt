/*
 * Receives the Facebook login outcome: a cancel is only logged, an error re-clicks the login
 * button and toasts a network message, and a success starts social sign-in.
 */
package com.peldenix.gdny.login.signin.ui

import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginResult
import com.facebook.login.widget.LoginButton
import com.peldenix.talvaren.R
import com.peldenix.gdny.util.extensions.showToast
import timber.log.Timber

class FacebookLoginCallback(private val activity: LoginIntroActivity) : FacebookCallback<LoginResult> {

    override fun onCancel() {
        Timber.d("sns 로그인 취소 ")
    }

    override fun onError(error: FacebookException?) {
        Timber.d("sns 로그인 에러  ${error?.message} ")

        // The !! throws if the activity has no view with this id.
        activity.findViewById<LoginButton>(R.id.login_button_facebook)!!.performClick()

        val message = activity.getString(R.string.check_network_status)
        activity.showToast(message)
    }

    override fun onSuccess(loginResult: LoginResult?) {
        Timber.d("sns 로그인 성공 ")

        loginResult?.let {

            // Sign-in runs only when both the result and its token are present.
            loginResult.accessToken?.token?.let {
                activity.socialSignIn(token = it, type = "facebook", socialId = loginResult.accessToken.userId)
            }
        }
    }
}
