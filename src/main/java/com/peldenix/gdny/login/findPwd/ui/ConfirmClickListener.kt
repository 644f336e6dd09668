/*
 * Click listener for the next button that makes the step-one fragment submit the typed
 * verification number for confirmation.
 */
package com.peldenix.gdny.login.findPwd.ui

import android.view.View

internal class ConfirmClickListener(private val fragment: FindPwdStepOneFragment)
    : View.OnClickListener {
    override fun onClick(view: View?) {
        fragment.confirmAuthNum()
    }
}
