/*
 * Holds the auth web join request code and a factory for the first signup step.
 */
package com.peldenix.gdny.login.signup.ui

import androidx.fragment.app.Fragment

const val REQUEST_CODE_AUTH_WEB_JOIN =  1000

fun newSignupStepOneFragment(): Fragment {
    return SignupStepOneFragment()
}
