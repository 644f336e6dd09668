/*
 * Keeps email and authKey and builds a new step-two fragment from them each time it is invoked.
 */
package com.peldenix.gdny.login.findPwd.ui

import androidx.fragment.app.Fragment

internal class StepTwoFragmentProvider(private val email: String, private val authKey: String) : () -> Fragment {
    override fun invoke(): Fragment {
        return newFindPwdStepTwoFragment(email, authKey)
    }
}
