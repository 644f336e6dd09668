/*
 * Click listener for the resend button that restarts the send-number request in step one.
 */
package com.peldenix.gdny.login.findPwd.ui

import android.view.View

internal class ResendClickListener(private val fragment: FindPwdStepOneFragment)
    : View.OnClickListener {
    override fun onClick(view: View?) {
        fragment.resendAuthNum()
    }
}
