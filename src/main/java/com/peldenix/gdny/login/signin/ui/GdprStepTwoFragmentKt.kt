/*
 * Creates a GdprStepTwoFragment with its inputs stored as arguments, which survive the fragment
 * being recreated.
 */
package com.peldenix.gdny.login.signin.ui

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.peldenix.gdny.repository.login.model.SignupSendModel

const val AGENT_CD = "AGENT_CD"
fun newGdprStepTwoFragment(email: String?, password: String?, authType: String?, token: String? = null, type: String? = null, model: SignupSendModel? = null, termsArr: String? = null): Fragment {
    val gdprStepTwoFragment = GdprStepTwoFragment()
    // Bundle(5) only sizes the map at the start; seven keys are stored.
    gdprStepTwoFragment.arguments = Bundle(5).apply {
        putString("EMAIL", email)
        putString(PW, password)
        // The auth type is stored under AGENT_CD, not under an auth-type key.
        putString(AGENT_CD, authType)
        putString("TOKEN", token)
        putString("TYPE", type)
        putParcelable("SIGN_UP_MODEL", model)
        putString("TERMS_ARR", termsArr)
    }
    return gdprStepTwoFragment
}
