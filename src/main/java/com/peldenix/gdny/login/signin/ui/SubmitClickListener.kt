/*
 * On click, starts the fragment's Facebook signup request; the clicked view is ignored.
 */
package com.peldenix.gdny.login.signin.ui

import android.view.View

class SubmitClickListener(private val fragment: FacebookStepOneFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        fragment.requestFacebookSignUp()
    }
}
