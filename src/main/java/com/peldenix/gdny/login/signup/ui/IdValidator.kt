/*
 * Checks a login ID and shows the matching hint in the `text_info` view. `apply` returns whatever
 * `setStatusText` returns for the chosen message, or false when the fragment has no view or no
 * such TextView. The checks run in a fixed order, and the first one that fails picks the message.
 */
package com.peldenix.gdny.login.signup.ui

import android.widget.TextView
import com.peldenix.conests.R
import io.reactivex.functions.Function

internal class IdValidator(private val fragment: SignupFragment, private val idPattern: String) : Function<CharSequence, Boolean> {

    override fun apply(loginId: CharSequence): Boolean {
        return fragment.view?.findViewById<TextView>(R.id.text_info)?.run {
            // An empty ID shows the neutral `id_info` hint, flagged false rather than as an error.
            if(loginId.isEmpty()) {
                fragment.setStatusText(this, fragment.getString(R.string.id_info), false)
            }
            else {
                // The ID is upper-cased first, so the word check below ignores case.
                val lowercaseId = loginId.toString().toUpperCase()

                // This reserved-word check comes before the length checks. For example, "admin01"
                // (7 characters) upper-cases to "ADMIN01" and gets `id_warning`.
                if(lowercaseId.contains("ADMIN") || lowercaseId.contains("TEST")) {
                    fragment.setStatusText(this, fragment.getString(R.string.id_warning), true)
                }
                else if(loginId.length < 6) {
                    fragment.setStatusText(this, fragment.getString(R.string.id_min_length), true)
                }
                else if(loginId.length > 12) {
                    fragment.setStatusText(this, fragment.getString(R.string.id_max_length), true)
                }
                else {
                    // `matchEntire` succeeds only when `idPattern` covers the whole ID, and its
                    // value is then the full string. A null result therefore never equals the ID,
                    // and the check fails.
                    val idMatchResult = idPattern.toRegex().matchEntire(loginId)
                    if(idMatchResult?.value != loginId.toString()) {
                        fragment.setStatusText(this, fragment.getString(R.string.id_special_condition), true)
                    }
                    else {
                        fragment.setStatusText(this, fragment.getString(R.string.id_info), false)
                    }
                }
            }
        } ?: false
    }
}
