/*
 * Clickable text span that, on tap, opens a web view dialog on a fixed collect-terms address with
 * the given suffix appended, shown through the activity's fragment manager.
 */
package com.peldenix.gdny.login.signin.ui

import android.text.style.ClickableSpan
import android.view.View
import com.peldenix.gdny.login.signup.ui.WebViewDialogFragment

class CollectTermsClickSpan(private val activity: LoginIntroActivity, private val collectTermsSuffix: String) : ClickableSpan() {
    override fun onClick(widget: View) {
        WebViewDialogFragment.newInstance("https://member.example/member/lambda/join/term//collect" + collectTermsSuffix)
            .show(activity.supportFragmentManager, "merchandise")
    }
}
