/*
 * Starts the login activity built with argument 1 for a result, under request code 901.
 */
package com.peldenix.gdny.login.signin.ui

import android.view.View

internal class LoginTypeOneClick(private val activity: LoginIntroActivity) : (View) -> Unit {
    override fun invoke(v: View) {
        activity.startActivityForResult(
            activity.newIntentLoginActivity(1),
            901
        )
    }
}
