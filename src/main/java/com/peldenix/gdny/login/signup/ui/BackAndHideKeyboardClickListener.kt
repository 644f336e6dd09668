/*
 * Click listener that makes the signup fragment's activity go back, then hides the soft keyboard.
 */
package com.peldenix.gdny.login.signup.ui

import android.view.View
import com.peldenix.gdny.util.extensions.hideKeyboard

internal class BackAndHideKeyboardClickListener(private val fragment: SignupFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.activity?.onBackPressed()
        fragment.hideKeyboard()
    }

}
