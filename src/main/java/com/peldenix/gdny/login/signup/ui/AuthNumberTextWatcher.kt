/*
 * Keeps the fragment's `code` field in step with the authentication-number field as the user
 * types; each change writes the field twice, and the later write wins.
 */
package com.peldenix.gdny.login.signup.ui

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import com.peldenix.talvaren.R

class AuthNumberTextWatcher(private val fragment: SignupFragment) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Stores the changed text straight away, before `afterTextChanged` runs.
        fragment.code = s.toString();
    }
    override fun afterTextChanged(s: Editable?) {
        // Re-reads the `edit_confirm_auth_num` field instead of using `s`. `view!!` throws if the
        // fragment has no view yet.
        fragment.code =
            fragment.view!!.findViewById<EditText>(R.id.edit_confirm_auth_num).text.toString();
    }
}
