/*
 * Keeps the fragment's `password` field in step with the password input as it changes.
 */
package com.peldenix.gdny.login.signup.ui

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView
import com.peldenix.talvaren.R

class PasswordTextWatcher(private val fragment: SignupFragment) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // The text is stored immediately and then replaced by the field's contents in
        // `afterTextChanged`.
        fragment.password = s.toString();
        fragment.view!!.findViewById<TextView>(R.id.text_info).text.length
    }

    override fun afterTextChanged(s: Editable?) {
        // Reads `edit_pwd` directly. `view!!` throws if the fragment has no view.
        fragment.password = fragment.view!!.findViewById<EditText>(R.id.edit_pwd).text.toString();
        fragment.view!!.findViewById<TextView>(R.id.text_info).text.length
    }
}
