package app.auth

import com.peldenix.gdny.util.extensions.isEmail
import java.util.regex.Pattern

/**
 * Tells which channel an auth number goes out on for what the user typed: "email" for an e-mail
 * address, "sms" for a phone number, "failure" for anything else.
 */
object AuthTypeChecker {
    // The same phone form the sign-up screen accepts: 5 to 17 digits, with an optional extension.
    private val PHONE = Pattern.compile("^[0-9]{1,3}[0-9]{4,14}(?:x.+)?$")

    fun isEmailOrPhoneNumberForAuthNumber(value: String): String {
        val text = value.trim()
        return when {
            text.isEmail() -> "email"
            PHONE.matcher(text).matches() -> "sms"
            else -> "failure"
        }
    }
}
