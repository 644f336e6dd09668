/*
 * Starts the login activity built with argument 0 for a result, under request code 900; the
 * clicked view is unused.
 */
package com.peldenix.gdny.login.signin.ui

import android.view.View

internal class LoginTypeZeroClick(private val activity: LoginIntroActivity) : (View) -> Unit {
    override fun invoke(v: View) {
        activity.startActivityForResult(
            activity.newIntentLoginActivity(0),
            900
        )
    }
}
