/*
 * Builds a new LoginIdFragment from the auth type, id and password fixed at construction.
 */
package com.peldenix.gdny.login.signin.ui

import androidx.fragment.app.Fragment

internal class LoginIdFragmentProvider(private val authType: Int, private val id: String?, private val password: String?) :
    () -> Fragment {

    override fun invoke(): Fragment {
        return newLoginIdFragment(authType, id, password)
    }
}
