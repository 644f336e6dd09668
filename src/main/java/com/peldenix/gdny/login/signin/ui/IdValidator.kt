/*
 * Checks each id text change, shows a message in tv_alert and records validity in the shared flag
 * that PasswordValidator reads. The branches are tried in order and the first match wins. For
 * example, "Admin1" hits the reserved-word branch before the length checks, "abc" fails the
 * minimum length, and "user.name" fails the character check.
 */
package com.peldenix.gdny.login.signin.ui

import com.peldenix.talvaren.R
import io.reactivex.functions.Function
import kotlin.jvm.internal.Ref
import kotlinx.android.synthetic.main.fragment_existing_login.*

class IdValidator (private val fragment: ExistingLoginFragment, private val validFlag: Ref.BooleanRef) : Function<CharSequence, Boolean> {
    override fun apply(loginId: CharSequence): Boolean {
        // When tv_alert is missing the result is false and the flag is left unchanged.
        return fragment.tv_alert?.let { view ->
            when {
                // Empty input clears the message, and because showAlert returns true for a
                // non-alert, the result is true while the flag stays false.
                loginId.isEmpty() -> {
                    validFlag.element = false
                    fragment.showAlert(view, "",false)
                }

                // Upper-casing makes the reserved-word check case-insensitive.
                with(loginId.toString().toUpperCase()) {
                    contains("ADMIN") || contains("TEST")
                } -> {
                    validFlag.element = false
                    val msg = fragment.getString(R.string.id_warning)
                    fragment.showAlert(view, msg, true)
                }

                loginId.run { length < 6 } -> {
                    validFlag.element = false
                    val msg = fragment.getString(R.string.id_min_length)
                    fragment.showAlert(view, msg, true)
                }

                12 < with(loginId) { length } -> {
                    validFlag.element = false
                    val msg = fragment.getString(R.string.id_max_length)
                    fragment.showAlert(view, msg, true)
                }
                // matchEntire gives null when any character falls outside letters, digits,
                // underscore and hyphen, so the comparison fails.
                Regex("[0-9a-zA-Z_-]+").matchEntire(loginId)?.value != loginId.toString() -> {
                    validFlag.element = false
                    val msg = fragment.getString(R.string.id_special_condition)
                    fragment.showAlert(view, msg, true)
                }
                else -> {
                    // Only this branch sets the flag, for ids of 6 to 12 allowed characters.
                    validFlag.element = true
                    val msg = fragment.getString(R.string.id_info)
                    fragment.showAlert(view, msg, false)
                }
            }
        } ?: false
    }
}
