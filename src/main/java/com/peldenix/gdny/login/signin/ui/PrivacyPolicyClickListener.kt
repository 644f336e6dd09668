/*
 * Opens the fragment's message dialog for a link made of a fixed base, the "/collect" segment and
 * the suffix.
 */
package com.peldenix.gdny.login.signin.ui

import android.view.View

class PrivacyPolicyClickListener(private val fragment: GdprStepTwoFragment, private val suffix: String) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.showMessageDialog("https://member.service.example/member/lambda/join/term/"+"/collect"+suffix, "privacyOfGuide")
    }
}
