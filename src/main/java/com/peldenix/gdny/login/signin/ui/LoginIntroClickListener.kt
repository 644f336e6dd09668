/*
 * Ignores the clicked view and calls clickFacebookButton on the intro activity.
 */
package com.peldenix.gdny.login.signin.ui

import android.view.View

internal class LoginIntroClickListener(private val activity: LoginIntroActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        activity.clickFacebookButton()
    }
}
