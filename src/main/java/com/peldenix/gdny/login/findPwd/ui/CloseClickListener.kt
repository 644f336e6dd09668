package com.peldenix.gdny.login.findPwd.ui

import android.view.View

/**
 * Toolbar close on step one: leaves the password reset.
 */
internal class CloseClickListener(private val fragment: FindPwdStepOneFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        (fragment.activity as? FindPwdActivity)?.closeView()
    }
}
