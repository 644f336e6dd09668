package com.peldenix.gdny.login.findPwd.ui

import android.text.Editable
import android.text.TextWatcher

/**
 * Step one's account field (edit_pwd, which step two reuses for the new password) holds the
 * e-mail address the auth number goes to: keeps the fragment's email in step with it.
 */
internal class PasswordTextWatcher(private val fragment: FindPwdStepOneFragment) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        fragment.email = s?.toString() ?: ""
    }

    override fun afterTextChanged(s: Editable?) {
    }
}
