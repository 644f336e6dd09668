/*
 * Checks each password text change, but only while the shared flag says the id is valid; otherwise
 * it returns false and leaves the message alone. The checks run in order and every alert branch
 * yields false. Passing needs 8 to 20 allowed characters, no character three times in a row, and
 * at least two of the groups digits, letters and symbols.
 */
package com.peldenix.gdny.login.signin.ui

import com.peldenix.talvaren.R
import io.reactivex.functions.Function
import kotlin.jvm.internal.Ref
import kotlinx.android.synthetic.main.fragment_existing_login.*

class PasswordValidator (private val fragment: ExistingLoginFragment, private val validFlag: Ref.BooleanRef) : Function<CharSequence, Boolean> {
    override fun apply(password: CharSequence): Boolean {
        return if (validFlag.element) {
            // A missing tv_alert gives false.
            fragment.tv_alert?.run {
                when {
                    password.run { length < 8 } -> {
                        val msg = fragment.getString(R.string.min_pwd_length)
                        fragment.showAlert(this, msg, true)
                    }
                    20 < with(password) { length } -> {
                        val msg = fragment.getString(R.string.max_pwd_length)
                        fragment.showAlert(this, msg, true)
                    }
                    Regex("[0-9a-zA-Z`~!@#\$%^&*|'\";:?<>,.\\[\\]{}+=_()-]+").matchEntire(password) == null -> {
                        val msg = fragment.getString(R.string.pwd_condition_1)
                        fragment.showAlert(this, msg, true)
                    }
                    // The backreference matches any single character repeated three times in a
                    // row, such as "aaa" in "aaab1234".
                    Regex(".*(.)\\1\\1.*").containsMatchIn(password) -> {
                        val msg = fragment.getString(R.string.pwd_condition_2)
                        fragment.showAlert(this, msg, true)
                    }
                    else -> {
                        // One point per character group present. For example, "abcdefgh" scores 1
                        // and gets the warning, while "abc12345" scores 2 and passes.
                        val score = with(password) {
                            (if (Regex("[0-9]+").containsMatchIn(this)) 1 else 0) + (if (Regex("[a-zA-Z]+").containsMatchIn(this)) 1 else 0) + (if (Regex("[`~!@#\$%^&*|'\";:?<>,.\\[\\]{}+=_()-]+").containsMatchIn(this)) 1 else 0)
                        }

                        if (2 > score) {
                            val msg = fragment.getString(R.string.warning_pwd_info)
                            fragment.showAlert(this, msg, true)
                        } else {
                            // An empty non-alert message clears the text and returns true.
                            fragment.showAlert(this, "", false)
                        }
                    }
                }
            } ?: false
        } else false
    }
}
