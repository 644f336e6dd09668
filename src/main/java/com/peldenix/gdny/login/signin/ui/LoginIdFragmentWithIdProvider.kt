/*
 * Builds a LoginIdFragment with the activity's loginId, read at invoke time, and no password.
 */
package com.peldenix.gdny.login.signin.ui

import androidx.fragment.app.Fragment

internal class LoginIdFragmentWithIdProvider(private val activity: LoginActivity, private val authType: Int) : () -> Fragment {

    override fun invoke(): Fragment {
        return newLoginIdFragment(authType, activity.loginId)
    }
}
