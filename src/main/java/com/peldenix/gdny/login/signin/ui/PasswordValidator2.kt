/*
 * Checks a password rule by rule and returns the first failure as false, a message and the trimmed
 * text; a password that passes every rule returns true with no message. Length and character
 * checks run on the untrimmed input, while the returned text is trimmed.
 */
package com.peldenix.gdny.login.signin.ui

import com.peldenix.talvaren.R

class PasswordValidator2(private val host: LoginIdFragment) : io.reactivex.functions.Function<CharSequence, Triple<Boolean, String, String>> {

    override fun apply(pwd: CharSequence): Triple<Boolean, String, String> {
        return when {
            // Blank or whitespace-only input fails without a message.
            pwd.trim().isEmpty() -> Triple(false, "", pwd.trim().toString())
            // The untrimmed length must be 8 to 20, so a 21-character input fails here before any
            // character rule is checked.
            pwd.length < 8 -> Triple(false, host.getString(R.string.min_pwd_length), pwd.trim().toString())
            20 < pwd.length -> Triple(false, host.getString(R.string.max_pwd_length), pwd.trim().toString())
            // Only ASCII digits, letters and the listed symbols are allowed, so a space or a slash
            // anywhere fails here.
            pwd.matches(Regex("[0-9a-zA-Z`~!@#\$%^&*|'\";:?<>,.\\[\\]{}+=_()-]+")).not() -> Triple(false, host.getString(R.string.pwd_condition_1), pwd.trim().toString())
            // Rejects any character repeated three times in a row, such as "aaa" or "111"; "aa1a"
            // passes.
            pwd.contains(Regex(".*(.)\\1\\1.*")) -> Triple(false, host.getString(R.string.pwd_condition_2), pwd.trim().toString())
            // at least two of digits, letters and special characters are required
            2 > host.run {
                var complianceCount = 0
                if (pwd.contains(Regex("[0-9]+"))) complianceCount++
                if (pwd.contains(Regex("[a-zA-Z]+"))) complianceCount++
                if (pwd.contains(Regex("[`~!@#\$%^&*|'\";:?<>,.\\[\\]{}+=_()-]+"))) complianceCount++
                complianceCount
            } -> Triple(false, host.getString(R.string.warning_pwd_info), pwd.trim().toString())
            else -> Triple(true, "", pwd.trim().toString())
        }
    }
}
