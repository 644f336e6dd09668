/*
 * Opens the login intro screen from the hosting AuthWebViewActivity whenever the dialog button it
 * is attached to is pressed.
 */
package com.peldenix.gdny.welcome.auth.ui

import android.content.DialogInterface

import com.peldenix.gdny.login.signin.ui.newIntentForLoginIntroActivity

class LoginIntroDialogListener constructor(val activity: AuthWebViewActivity) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        activity.startActivity(activity.newIntentForLoginIntroActivity())
    }
}
