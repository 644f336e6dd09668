/*
 * Click listener that starts the login activity for a result, using request code 905.
 */
package com.peldenix.gdny.login.signup.ui

import android.view.View
import com.peldenix.gdny.login.signin.ui.newIntentLoginActivity

class LoginClickListener(private val fragment: SignupFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.startActivityForResult(
            fragment.context.newIntentLoginActivity(
                1,
                fragment.viewModel.getUniqueId(),
                fragment.viewModel.getSnsType()) ,
            905)
    }
}
