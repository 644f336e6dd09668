/*
 * Stateless provider that builds a new step-one fragment on each call.
 */
package com.peldenix.gdny.login.findPwd.ui

import androidx.fragment.app.Fragment

internal object StepOneFragmentProvider : () -> Fragment {
    override fun invoke(): Fragment {
        return newFindPwdStepOneFragment()
    }
}
