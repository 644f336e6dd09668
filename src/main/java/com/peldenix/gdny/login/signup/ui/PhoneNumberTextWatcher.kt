/*
 * Mirrors the phone-number input into the fragment's `number` field on every edit, writing first
 * from `s` and then from the field itself.
 */
package com.peldenix.gdny.login.signup.ui

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import com.peldenix.talvaren.R

class PhoneNumberTextWatcher(private val fragment: SignupFragment) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        fragment.number = s.toString();
    }

    override fun afterTextChanged(s: Editable?) {
        // Re-reads `edit_phone_num` after the edit. It throws if the fragment has no view.
        fragment.number =
            fragment.view!!.findViewById<EditText>(R.id.edit_phone_num).text.toString();
    }
}
