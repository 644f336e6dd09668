/*
 * Deferred fragment factory: each invoke builds a new step-one fragment from the activity's
 * uniqueId, snsType and name as they are at that moment.
 */
package com.peldenix.gdny.login.signin.ui

import androidx.fragment.app.Fragment

class FacebookStepOneProvider(private val activity : SignInForFacebookActivity) : () -> Fragment {

    override fun invoke(): Fragment {
       return FacebookStepOneFactory.newFacebookStepOneFragment(activity.uniqueId, activity.snsType, activity.name)
    }
}
