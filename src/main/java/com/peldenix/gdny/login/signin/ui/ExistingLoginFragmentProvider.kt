/*
 * Builds a new ExistingLoginFragment carrying the given auth type each time it is invoked.
 */
package com.peldenix.gdny.login.signin.ui

import androidx.fragment.app.Fragment

internal class ExistingLoginFragmentProvider(private val authType: Int) : () -> Fragment {

    override fun invoke(): Fragment {
        return ExistingLoginFragment(authType)
    }
}
