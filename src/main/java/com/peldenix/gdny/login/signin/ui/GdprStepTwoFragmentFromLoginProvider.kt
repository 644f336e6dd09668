package com.peldenix.gdny.login.signin.ui

import androidx.fragment.app.Fragment
import timber.log.Timber

internal class GdprStepTwoFragmentFromLoginProvider(
    private val activity: LoginActivity,
    private val type: String
) : () -> Fragment {

    override fun invoke(): Fragment {
        Timber.d("GdprType $type type ${activity.loginType} AUTH_TYPE_GDPR_TWO 6")
        // Email, password and auth type are null here; only the sign-up model from the activity is
        // passed on.
        return newGdprStepTwoFragment(null, null, null, model = activity.signUpModel)
    }
}
