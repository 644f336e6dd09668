/*
 * Click listener that hands the click to the fragment's confirmAuthNum().
 */
package com.peldenix.gdny.login.signup.ui

import android.view.View

class ConfirmClickListener(private val fragment: SignupFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.confirmAuthNum()
    }
}
