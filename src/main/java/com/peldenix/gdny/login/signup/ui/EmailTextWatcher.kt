/*
 * Copies the sign-up e-mail field into SignupFragment.email, both while the text changes and once
 * more after each change.
 */
package com.peldenix.gdny.login.signup.ui

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import com.peldenix.talvaren.R

class EmailTextWatcher(private val fragment: SignupFragment) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Keeps the fragment's email in step with the field on every edit.
        fragment.email = s.toString()
    }

    override fun afterTextChanged(s: Editable?) {
        // Reads the text again from R.id.edit_email in the fragment's view, which must exist at
        // this point.
        fragment.email = fragment.view!!.findViewById<EditText>(R.id.edit_email).text.toString()
    }
}
