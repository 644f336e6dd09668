/*
 * Lifecycle observer that sets RESULT_OK and finishes ExistingLoginActivity on true, and leaves
 * the activity open on false.
 */
package com.peldenix.gdny.login.signin.ui

import android.app.Activity
import androidx.lifecycle.Observer

class LoginSuccessObserver (private val host: ExistingLoginActivity): Observer<Boolean> {
    override fun onChanged(isLoginSuccess: Boolean) {
        if(isLoginSuccess) {
            host.setResult(Activity.RESULT_OK)
            host.finish()
        }
    }
}
