/*
 * Shows the third-party privacy terms page in a `WebViewDialogFragment`.
 */
package com.peldenix.gdny.login.signup.ui

import android.view.View

internal class PrivacyTermClickListener (private val fragment: SignupFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Nothing opens when the fragment has no fragment manager.
        fragment.fragmentManager?.run {
            WebViewDialogFragment.newInstance("https://member.signup.example/member/lambda/join/term//thirdparty").show(this, "private")
        }
    }
}
