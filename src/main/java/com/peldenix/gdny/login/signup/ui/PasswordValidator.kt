/*
 * Checks a password and shows one hint in `text_pwd_hint`. `apply` returns the result of
 * `setStatusText` for that hint, or false when the view or hint TextView is absent. The five regex
 * patterns are supplied by the caller. This class only fixes the order of the checks and the
 * length limits.
 */
package com.peldenix.gdny.login.signup.ui

import android.widget.TextView
import com.peldenix.talvaren.R
import io.reactivex.functions.Function

internal class PasswordValidator(
    private val fragment: SignupFragment,
    private val requiredPattern: String,
    private val forbiddenPattern: String,
    private val upperCasePattern: String,
    private val lowerCasePattern: String,
    private val digitPattern: String)
: Function<CharSequence, Boolean> {

    override fun apply(t: CharSequence): Boolean {
        return fragment.view?.findViewById<TextView>(R.id.text_pwd_hint)?.run {
            when {
                // An empty password resets the hint to the neutral `pwd_info` text.
                t.isEmpty() -> fragment.setStatusText(this, fragment.getString(R.string.pwd_info), false)
                // The length must be 8 to 20 characters inclusive, and these bounds are checked
                // before any pattern.
                t.length < 8 -> fragment.setStatusText(this, fragment.getString(R.string.min_pwd_length), true)
                t.length > 20 -> fragment.setStatusText(this, fragment.getString(R.string.max_pwd_length), true)
                else -> {
                    // The required pattern must match the whole password, not just part of it.
                    val pwdMatchResult = requiredPattern.toRegex().matchEntire(t)

                    when   {
                        pwdMatchResult == null -> fragment.setStatusText(this, fragment.getString(R.string.pwd_condition_1), true)
                        // A single occurrence of the forbidden pattern anywhere rejects the
                        // password.
                        forbiddenPattern.toRegex().containsMatchIn(t) -> fragment.setStatusText(this, fragment.getString(R.string.pwd_condition_2), true)
                        else -> {
                            // Counts how many of the three character-class patterns occur at least
                            // once, from 0 to 3.
                            var num = 0
                            if (upperCasePattern.toRegex().containsMatchIn(t))
                                num++
                            if (lowerCasePattern.toRegex().containsMatchIn(t))
                                num++
                            if (digitPattern.toRegex().containsMatchIn(t))
                                num++

                            when   {
                                // At least two classes are needed. For example, if only the
                                // lowercase and digit patterns match, `num` is 2 and the hint
                                // returns to `pwd_info`. If only lowercase matches, `num` is 1 and
                                // `warning_pwd_info` is shown.
                                num < 2 -> fragment.setStatusText(this, fragment.getString(R.string.warning_pwd_info), true)
                                else -> fragment.setStatusText(this, fragment.getString(R.string.pwd_info), false)
                            }
                        }
                    }
                }
            }
        } ?: false
    }
}
