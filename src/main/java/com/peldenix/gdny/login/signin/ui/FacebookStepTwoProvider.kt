/*
 * Creates a new step-two fragment carrying the stored Facebook id on each invoke.
 */
package com.peldenix.gdny.login.signin.ui

import androidx.fragment.app.Fragment

class FacebookStepTwoProvider(private val facebookId: String?) : () -> Fragment {

    override fun invoke(): Fragment {
        return newFacebookStepTwoFragment(facebookId)
    }

}
