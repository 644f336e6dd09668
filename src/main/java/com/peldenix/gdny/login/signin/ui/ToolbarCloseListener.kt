package com.peldenix.gdny.login.signin.ui

import android.view.View

/**
 * Toolbar close on the existing-account step: leaves the login screen.
 */
class ToolbarCloseListener(private val fragment: ExistingLoginFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.activity?.finish()
    }
}
