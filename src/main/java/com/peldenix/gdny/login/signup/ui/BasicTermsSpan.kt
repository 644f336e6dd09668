/*
 * Clickable span that opens the basic sign-up terms in a web dialog tagged "merchandise", when the
 * fragment still has a fragment manager.
 */
package com.peldenix.gdny.login.signup.ui

import android.text.style.ClickableSpan
import android.view.View

class BasicTermsSpan(private val fragment: SignupFragment) : ClickableSpan() {
    override fun onClick(view: View) {
        // With no fragment manager, as when the fragment is detached, the click does nothing.
        fragment.fragmentManager?.let {
            WebViewDialogFragment.newInstance("https://member.example/member/lambda/join/term//basic").show(it, "merchandise")
        }
    }
}
