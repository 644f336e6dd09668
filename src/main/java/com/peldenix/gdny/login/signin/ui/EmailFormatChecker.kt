/*
 * Checks an email against the same pattern as EmailCheckFunction and writes the outcome into the
 * fragment's tv_alert view as a side effect, returning only the validity.
 */
package com.peldenix.gdny.login.signin.ui

import android.widget.TextView
import com.peldenix.talvaren.R
import io.reactivex.functions.Function
import java.util.regex.Pattern

class EmailFormatChecker(private val fragment: FacebookStepOneFragment): Function<CharSequence, Boolean> {
    override fun apply(email: CharSequence): Boolean {
        var p =
            Pattern.compile("^[\\w!#$%&’*+/=?`{|}~^-]+(?:\\.[\\w!#$%&’*+/=?`{|}~^-]+)*@(?:[a-zA-Z0-9-]+\\.)+[a-zA-Z]{2,6}$")

        var matcher = p.matcher(email.trim().toString())
        var isValid = matcher.matches()
        if(isValid){
            fragment.requireView().findViewById<TextView>(R.id.tv_alert).setText("")
        }
        else if(email.trim().length > 0) fragment.requireView().findViewById<TextView>(R.id.tv_alert).setText(R.string.text_check_email)
        return isValid
    }
}
