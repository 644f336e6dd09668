/*
 * Click listener that forwards the click to the fragment's togglePasswordVisibility().
 */
package com.peldenix.gdny.login.signup.ui

import android.view.View

class ResendClickListener(private val fragment: SignupFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.togglePasswordVisibility()
    }
}
