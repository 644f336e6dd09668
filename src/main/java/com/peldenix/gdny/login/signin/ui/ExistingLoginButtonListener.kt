/*
 * Click listener whose only effect is the host activity's startLoginForResult call.
 */
package com.peldenix.gdny.login.signin.ui

import android.view.View

class ExistingLoginButtonListener(private val host: ExistingLoginActivity) : android.view.View.OnClickListener{
    override fun onClick(v: View?) {
        host.startLoginForResult()
    }
}
