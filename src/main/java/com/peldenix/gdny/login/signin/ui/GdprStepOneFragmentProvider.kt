/*
 * Builds a GdprStepOneFragment from the GDPR type name and the activity's login type, age and
 * sign-up model.
 */
package com.peldenix.gdny.login.signin.ui

import androidx.fragment.app.Fragment
import timber.log.Timber

internal class GdprStepOneFragmentProvider(
    private val activity: LoginActivity,
    private val gdprType: String,
    private val type: String
) : () -> Fragment {

    override fun invoke(): Fragment {
        Timber.d("GdprType $gdprType type ${activity.loginType}")
        // Only the exact string "OPT_IN" maps to OPT_IN; "opt_in" or any other string gives
        // OPT_OUT.
        return newGdprStepOneFragment(
            if (gdprType == GdprType.OPT_IN.name) GdprType.OPT_IN else GdprType.OPT_OUT,
            null,
            null,
            type, activity.loginType, activity.age, activity.signUpModel
        )
    }
}
