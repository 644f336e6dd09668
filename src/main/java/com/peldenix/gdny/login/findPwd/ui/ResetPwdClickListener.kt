/*
 * Click handler for the done button; it calls the fragment's resetPassword.
 */
package com.peldenix.gdny.login.findPwd.ui

import android.view.View

class ResetPwdClickListener(private val findPwdFragment: FindPwdStepTwoFragment) : View.OnClickListener{

    override fun onClick(view: View?) {
        findPwdFragment.resetPassword()
    }

}
