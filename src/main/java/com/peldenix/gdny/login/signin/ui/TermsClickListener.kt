/*
 * Click listener that opens the terms-of-use page in a host dialog tagged "termsOfUse".
 */
package com.peldenix.gdny.login.signin.ui

import android.view.View

class TermsClickListener(private val host: GdprStepOneFragment, private val token: String) : android.view.View.OnClickListener {
    override fun onClick(v: View?) {
        // The token is appended directly to the end of the page path.
        host.showFragmentDialog("https://member.example/member/lambda/join/term//basic" + token, "termsOfUse")
    }

}
