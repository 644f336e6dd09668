/*
 * Opens the password-finding screen and finishes the hosting activity, so back navigation does not
 * return to this login form.
 */
package com.peldenix.gdny.login.signin.ui

import android.view.View
import com.peldenix.gdny.login.findPwd.ui.newIntentFindPwdActivity

class FindPwdClickListener(private val fragment: LoginIdFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        fragment.startActivity(fragment.activity?.newIntentFindPwdActivity())
        fragment.activity?.finish()
    }
}
