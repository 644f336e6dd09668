/*
 * Click handler for the login button. It starts the login intent, then sets RESULT_OK on the host
 * activity and finishes it.
 */
package com.peldenix.gdny.login.findId.ui

import android.app.Activity
import android.view.View
import com.peldenix.gdny.login.signin.ui.newIntentLoginActivity

class LoginClickListener(private val findIdFragment: FindIdStepTwoFragment) : View.OnClickListener{

    override fun onClick(view: View?) {
        findIdFragment.startActivity(findIdFragment.activity?.run { newIntentLoginActivity() })
        findIdFragment.activity?.run {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }
}
