package com.peldenix.gdny.login.findPwd.ui

import android.text.Editable
import android.text.TextWatcher

/**
 * Keeps the step-one fragment's password in step with the field as the user types.
 */
internal class PasswordTextWatcher(private val fragment: FindPwdStepOneFragment) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        fragment.password = s?.toString() ?: ""
    }

    override fun afterTextChanged(s: Editable?) {
    }
}
