/*
 * Maps each password change to the string the match check compares. The rules run in order: 8 to
 * 20 characters inclusive, only allowed characters, and no character three times in a row. The
 * text must also mix at least two classes among digits, letters and symbols. The result appears in
 * tv_alert.
 */
package com.peldenix.gdny.login.findPwd.ui

import com.peldenix.talvaren.R
import io.reactivex.functions.Function
import kotlinx.android.synthetic.main.fragment_find_pwd_step_two.*

class PasswordValidator(private val findPwdFragment: FindPwdStepTwoFragment) : Function<CharSequence, String>{


    // Shows one message for the first failing rule and passes the text on only when no rule failed.
    override fun apply(t: CharSequence): String
    {
        // When tv_alert is null, valid is null rather than false, so the text passes through
        // unchecked.
        val valid = findPwdFragment.tv_alert?.run {
            when
            {
                // The first matching rule wins. "aaa" shows the minimum-length message, not the
                // repeat message.
                t.length < 8 -> findPwdFragment.showValidationMessage(this, findPwdFragment.getString(R.string.min_pwd_length), true)
                20 < t.length -> findPwdFragment.showValidationMessage(this, findPwdFragment.getString(R.string.max_pwd_length), true)
                "[0-9a-zA-Z`~!@#\$%^&*|'\";:?<>,.\\[\\]{}+=_()-]+".toRegex().matchEntire(t) == null -> findPwdFragment.showValidationMessage(this, findPwdFragment.getString(R.string.pwd_condition_1), true)
                ".*(.)\\1\\1.*".toRegex().containsMatchIn(t) -> findPwdFragment.showValidationMessage(this, findPwdFragment.getString(R.string.pwd_condition_2), true)
                else -> {
                    // Counts how many character classes appear, from 0 to 3. "abcdefgh" scores 1
                    // and gets a warning; "abc12345" scores 2 and passes.
                    var point: Int = 0
                        if("[0-9]+".toRegex().containsMatchIn(t))
                        {
                            point++
                        }
                        if("[a-zA-Z]+".toRegex().containsMatchIn(t))
                        {
                            point++
                        }
                        if("[`~!@#\$%^&*|'\";:?<>,.\\[\\]{}+=_()-]+".toRegex().containsMatchIn(t))
                        {
                            point++
                        }
                        if (2 > point)
                        {
                            findPwdFragment.showValidationMessage(this, findPwdFragment.getString(R.string.warning_pwd_info), true)
                        }
                        else
                        {
                            // A pass still shows a message, in the non-error state, and returns
                            // true.
                            findPwdFragment.showValidationMessage(this, findPwdFragment.getString(R.string.pwd_info), false)
                        }

                }
            }
        }
        // The returned string feeds the match check; a failed rule gives "", which never matches.
        return if (valid == false) "" else t.toString()
    }
}
