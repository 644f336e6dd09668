/*
 * Deferred builder that reads the email and password fields when invoked and creates the step-two
 * fragment with an empty auth type.
 */
package com.peldenix.gdny.login.signin.ui

import android.widget.EditText
import androidx.fragment.app.Fragment
import com.peldenix.talvaren.R

class GdprStepTwoFactory(
    private val fragment: LoginIdFragment,
    private val terms: List<String>?
) : () -> Fragment {
    override fun invoke(): Fragment {
        val email = fragment.requireView().findViewById<EditText>(R.id.edit_email).text.toString()
        val password = fragment.requireView().findViewById<EditText>(R.id.edit_pwd).text.toString()
        return newGdprStepTwoFragment(
            email = email,
            password = password,
            authType = "",
            termsArr = terms?.toString()
        )
    }
}
