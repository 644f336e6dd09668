/*
 * Opens the country-code spinner's dropdown when a related view is clicked. It does this by
 * calling `performClick` on the spinner, and it throws if the fragment has no view.
 */
package com.peldenix.gdny.login.signup.ui

import android.view.View
import android.widget.Spinner
import com.peldenix.talvaren.R

internal class CountryCodeSpinnerClickListener (private val fragment: SignupFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        fragment.view!!.findViewById<Spinner>(R.id.spinner_counrty_code).performClick()
    }
}
