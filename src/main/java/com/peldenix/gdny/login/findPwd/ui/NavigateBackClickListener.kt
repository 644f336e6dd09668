/*
 * Toolbar navigation handler that calls onBackPressed on the fragment's activity, or does nothing
 * when the activity is null.
 */
package com.peldenix.gdny.login.findPwd.ui

import android.view.View

class NavigateBackClickListener(private val findPwdFragment: FindPwdStepTwoFragment) : View.OnClickListener{
    override fun onClick(view: View?) {
        findPwdFragment.activity?.run {
            onBackPressed()
        }
    }
}
