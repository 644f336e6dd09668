package com.peldenix.gdny.login.signin.ui

import android.view.View

/**
 * Toolbar close on the ID step: leaves the login screen without a result.
 */
class CloseNavigationListener(private val fragment: LoginIdFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.activity?.finish()
    }
}
