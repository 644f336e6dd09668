/*
 * Click listener that makes the GdprStepOneFragment host confirm the minor email.
 */
package com.peldenix.gdny.login.signin.ui

import android.view.View

class SignupClickListener(private val host: GdprStepOneFragment) : android.view.View.OnClickListener{
    override fun onClick(view: View?) = host.confirmMinorEmail()
}
