package com.peldenix.gdny.login.signup.ui

import android.view.View

class SignUpClickListener(private val fragment: SignupFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Sign-up starts with the duplicate id check.
        fragment.checkIdDuplicate()
    }
}
