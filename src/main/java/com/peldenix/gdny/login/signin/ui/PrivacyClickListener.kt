/*
 * Click handler that opens a dialog tagged privacyOfGuide for a fixed page address with guideId
 * appended.
 */
package com.peldenix.gdny.login.signin.ui

class PrivacyClickListener(
    private val owner: GdprStepOneFragment,
    private val guideId: String?
) : android.view.View.OnClickListener {
    override fun onClick(v: android.view.View?) {
        // A null guideId appends the text null.
        owner.showFragmentDialog("https://member.service.example/member/lambda/join/term//collect" + guideId, "privacyOfGuide")
    }
}
