/*
 * Builds a GdprStepTwoFragment from the step-one fragment's email, password, auth type and sign-up
 * model, read when invoked, not when constructed.
 */
package com.peldenix.gdny.login.signin.ui

import androidx.fragment.app.Fragment

internal class GdprStepTwoFragmentProvider(private val signInFragment: GdprStepOneFragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return newGdprStepTwoFragment(
            signInFragment.email,
            signInFragment.pwd,
            signInFragment.authType,
            model = signInFragment.signupSendMOdel
        )
    }
}
