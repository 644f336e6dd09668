/*
 * Handles a choice in the country-code spinner by storing the chosen CountryCodeList on the signup
 * fragment and showing its code in a text view.
 */
package com.peldenix.gdny.login.signup.ui

import android.view.View
import android.widget.AdapterView
import android.widget.Spinner
import android.widget.TextView
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.login.model.CountryCodeList

class CountryCodeSelectedListener internal constructor(private val fragment: SignupFragment) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // The cast requires every spinner item to be a CountryCodeList, and a null parent makes it
        // throw.
        val countryCodeList = parent?.selectedItem as CountryCodeList
        fragment.requireView().findViewById<Spinner>(R.id.spinner_counrty_code).setSelection(position)
        fragment.countryCode = countryCodeList
        fragment.requireView().findViewById<TextView>(R.id.tv_country_code).text = countryCodeList.country_code
    }

    override fun onNothingSelected(adapterView: AdapterView<*>?) {}
}
