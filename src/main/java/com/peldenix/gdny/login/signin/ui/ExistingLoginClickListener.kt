package com.peldenix.gdny.login.signin.ui

import android.view.View

class ExistingLoginClickListener(private val activity: LoginIntroActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        // The result comes back to the activity under EXISITING_SIGN_IN.
        activity.startActivityForResult(activity.ExistingLoginActivity(), EXISITING_SIGN_IN);
    }
}
