/*
 * Checks the email entered on the signup form against a fixed address pattern and emits the
 * result.
 */
package com.peldenix.gdny.login.signup.ui

import android.widget.EditText
import com.peldenix.talvaren.R
import io.reactivex.functions.Function
import java.util.regex.Pattern

/**
 * Validator
 */
internal class EmailValidPredicate(private val fragment: SignupFragment) : Function<CharSequence, Boolean> {

    override fun apply(email: CharSequence): Boolean {
        val pattern = Pattern
            .compile("^[\\w!#$%&’*+/=?`{|}~^-]+(?:\\.[\\w!#$%&’*+/=?`{|}~^-]+)*@(?:[a-zA-Z0-9-]+\\.)+[a-zA-Z]{2,6}$")
        // The text is read from the `edit_email` field of the fragment's view, not from the
        // `email` argument, and is trimmed before matching.
        val emailText = fragment.view!!.findViewById<EditText>(R.id.edit_email).text
        return pattern.matcher(emailText.trim().toString()).matches()
    }
}
