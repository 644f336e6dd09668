/*
 * Checks the phone-number field against a digits-only pattern and emits the result.
 */
package com.peldenix.gdny.login.signup.ui

import android.widget.EditText
import com.peldenix.talvaren.R
import io.reactivex.functions.Function
import java.util.regex.Pattern

internal class PhoneValidPredicate(private val fragment: SignupFragment) : Function<CharSequence, Boolean> {

    override fun apply(phone: CharSequence): Boolean {
        // The pattern needs 1–3 digits followed by 4–14 digits, so 5 to 17 digits in total, with
        // an optional "x" and extension text. For example, "01012345678" (11 digits) matches, and
        // "1234" does not.
        val pattern = Pattern.compile("^[0-9]{1,3}[0-9]{4,14}(?:x.+)?$")
        // Matches the trimmed text of `edit_phone_num` rather than the `phone` argument.
        val numberText = fragment.view!!.findViewById<EditText>(R.id.edit_phone_num).text
        return pattern.matcher(numberText.trim().toString()).matches()
    }
}
