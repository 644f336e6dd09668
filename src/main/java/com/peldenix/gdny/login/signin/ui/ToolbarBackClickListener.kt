package com.peldenix.gdny.login.signin.ui

import android.view.View

/**
 * Toolbar back on the Facebook e-mail step: goes back through the host activity when attached.
 */
class ToolbarBackClickListener(private val fragment: FacebookStepOneFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.activity?.onBackPressed()
    }
}
