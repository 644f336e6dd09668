/*
 * Takes a country-code response, hands its result list to the fragment's spinner adapter, then
 * selects the spinner's first entry so the selection matches the new items.
 */
package com.peldenix.gdny.login.signup.ui

import android.widget.Spinner
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.login.model.CountryCodeResponse
import io.reactivex.functions.Consumer
import timber.log.Timber

class CountryCodeConsumer(private val fragment: SignupFragment) : Consumer<CountryCodeResponse>{
    override fun accept(t: CountryCodeResponse) {
        Timber.d("click spinner")
        fragment.spinnerAdapter.setItems(t.result)
        fragment.requireView().findViewById<Spinner>(R.id.spinner_counrty_code).setSelection(0)
    }

}
