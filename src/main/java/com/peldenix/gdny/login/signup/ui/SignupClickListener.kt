/*
 * Handles the two buttons on the signup form. One starts signup only after the ID check and the
 * authentication code have both passed. The other starts the duplicate-ID check.
 */
package com.peldenix.gdny.login.signup.ui

import android.view.View
import com.peldenix.talvaren.R
import com.peldenix.gdny.util.extensions.showToast

internal class SignupClickListener(private val fragment: SignupFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        // `validID` and `validAuthNum` are fields of the fragment, set elsewhere on the fragment.
        if (fragment.validID && fragment.validAuthNum) {
            fragment.signup()
        } else {
            // The two checks are independent, so when both fail the user sees two toasts, one
            // after the other.
            if (!fragment.validID) {
                val check = fragment.getString(R.string.check_id_double)
                fragment.showToast(check)
            }
            if (!fragment.validAuthNum) {
                val check = fragment.getString(R.string.check_confirm_num)
                fragment.showToast(check)
            }
        }
    }
}

/**
 * Starts the duplicate-ID check, whose outcome presumably feeds `validID` on the fragment.
 */
class SignUpClickListener(private val fragment: SignupFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.checkIdDuplicate()
    }
}
