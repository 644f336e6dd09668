/*
 * Clickable span that opens the collection terms in a web dialog tagged "merchandise", when the
 * fragment still has a fragment manager.
 */
package com.peldenix.gdny.login.signup.ui

import android.text.style.ClickableSpan
import android.view.View

class CollectTermsSpan(private val fragment: SignupFragment) : ClickableSpan() {

    override fun onClick(view: View) {
        // With no fragment manager, the click is ignored.
        fragment.fragmentManager?.let {
            WebViewDialogFragment.newInstance("https://member.example/member/lambda/join/term//collect").show(it, "merchandise")
        }
    }
}
