/*
 * Maps typed email text to a triple of validity, warning text and trimmed email, so it can be
 * combined with other field checks.
 */
package com.peldenix.gdny.login.signin.ui

import com.peldenix.talvaren.R
import io.reactivex.functions.Function
import java.util.regex.Pattern

class EmailCheckFunction(private val fragment: LoginIdFragment) : Function<CharSequence,
        Triple<Boolean, String, String>> {
    override fun apply(email: CharSequence): Triple<Boolean, String, String> {
        // Empty input is invalid with no warning, so a blank field shows nothing; whitespace-only
        // input is not empty here, and the pattern rejects it with the warning.
        if(email.length == 0) return Triple(false, "", email.trim().toString())
        else{
            var p =
                Pattern.compile("^[\\w!#$%&’*+/=?`{|}~^-]+(?:\\.[\\w!#$%&’*+/=?`{|}~^-]+)*@(?:[a-zA-Z0-9-]+\\.)+[a-zA-Z]{2,6}$")

            var matcher = p.matcher(email.trim().toString())
            var isValid = matcher.matches()
            var warnMsg =
                if(isValid) ""
                else fragment.getString(R.string.text_check_email)
            return Triple(isValid, warnMsg, email.trim().toString())
        }
    }
}
