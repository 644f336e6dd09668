/*
 * Clickable span that opens the fragment's message dialog for a link made of a fixed base, the
 * "/gdpr_cookie" segment and the suffix.
 */
package com.peldenix.gdny.login.signin.ui

import android.text.style.ClickableSpan
import android.view.View

class CookiePolicySpan(private val fragment: GdprStepTwoFragment, private val suffix: String) : ClickableSpan() {
    override fun onClick(widget: View) {
        fragment.showMessageDialog("https://member.service.example/member/lambda/join/term/"+"/gdpr_cookie"+suffix, "cookiePolicy")
    }

}
