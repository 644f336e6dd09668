/*
 * On click, starts the activity's Google sign-in flow; the view argument is not used.
 */
package com.peldenix.gdny.login.signin.ui

import android.view.View

class LoginIntroButtonClickListener(private val activity: LoginIntroActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.startGoogleSignIn()
    }
}
