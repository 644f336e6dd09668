package com.peldenix.gdny.login.signin.ui

import androidx.fragment.app.Fragment
import timber.log.Timber

internal class GdprStepTwoFragmentFromLoginProvider(
    private val activity: LoginActivity,
    private val type: String
) : () -> Fragment {

    override fun invoke(): Fragment {
        Timber.d("GdprType $type type ${activity.loginType} AUTH_TYPE_GDPR_TWO 6")
        // Password and auth type are null here; the sign-up model from the activity gives the
        // address, the SNS type and its unique value.
        val model = activity.signUpModel
        return newGdprStepTwoFragment(model?.email, null, null, token = model?.unique_value, type = model?.type, model = model)
    }
}
