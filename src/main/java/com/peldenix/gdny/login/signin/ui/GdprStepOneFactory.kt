/*
 * Deferred builder that reads the email and password fields when invoked, not when constructed,
 * and passes them with the stored GDPR type and token to newGdprStepOneFragment.
 */
package com.peldenix.gdny.login.signin.ui

import android.widget.EditText
import androidx.fragment.app.Fragment
import com.peldenix.talvaren.R

// Factory for creating the step-one fragment with current inputs
class GdprStepOneFactory(
    private val fragment: LoginIdFragment,
    private val optType: GdprType,
    private val extra: String?
) : () -> Fragment {
    override fun invoke(): Fragment {
        // The fragment's view must still exist at invoke time, because requireView throws
        // otherwise.
        val email = fragment.requireView().findViewById<EditText>(R.id.edit_email).text.toString()
        val password = fragment.requireView().findViewById<EditText>(R.id.edit_pwd).text.toString()
        return newGdprStepOneFragment(
            gdprType = optType,
            email = email,
            password = password,
            token = extra
        )
    }
}
