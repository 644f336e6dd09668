/*
 * Shows the terms page for receiving marketing messages in a `WebViewDialogFragment`.
 */
package com.peldenix.gdny.login.signup.ui

import android.view.View

internal class ReceiveTermClickListener (private val fragment: SignupFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        // The dialog is added under the tag "merchandise". If the fragment manager is null, the
        // click does nothing.
        fragment.fragmentManager?.run {
            WebViewDialogFragment.newInstance("https://member.signup.example/member/lambda/join/term//receive").show(this, "merchandise")
        }
    }
}
