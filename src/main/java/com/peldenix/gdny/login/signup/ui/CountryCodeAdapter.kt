/*
 * Renders each country-code entry of the spinner as a single checked text row. The label follows
 * the system language: Korean gets `descr`, and every other language gets `en_descr`.
 */
package com.peldenix.gdny.login.signup.ui

import android.content.Context
import android.view.View
import android.widget.CheckedTextView
import app.ui.spinner.ItemArrayAdapter
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.login.model.CountryCodeList
import com.peldenix.gdny.util.SystemStatus

class CountryCodeAdapter (
    private val fragment: SignupFragment,
    context: Context,
    layoutResId: Int
) : ItemArrayAdapter<CountryCodeList>(context, layoutResId) {

    override fun setupView(item: CountryCodeList, view: View, selected: Boolean) {
        view.findViewById<CheckedTextView>(R.id.check_tv).run{
            // The `selected` flag is not used here; the checked state is left to the
            // `CheckedTextView` and the base adapter.
            text = (if(SystemStatus.isKorean()) item.descr else item.en_descr)
        }
    }
}
