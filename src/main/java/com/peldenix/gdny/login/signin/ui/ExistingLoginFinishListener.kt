/*
 * Click listener that closes the host activity by calling its finish method.
 */
package com.peldenix.gdny.login.signin.ui

import android.view.View

class ExistingLoginFinishListener(private val host: ExistingLoginActivity) : android.view.View.OnClickListener{
    override fun onClick(v: View?) = host.finish()
}
