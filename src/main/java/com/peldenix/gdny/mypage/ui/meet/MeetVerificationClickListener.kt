package com.peldenix.gdny.mypage.ui.meet

import android.view.View
import com.peldenix.gdny.webview.ui.newIntentForVerificationWebViewActivity
import app.config.SelfVerification

/**
 * Opens the verification web page; the result comes back to the fragment under request code 2005.
 */
internal class MeetVerificationClickListener(private val fragment: MeetApplyFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        val intent = fragment.activity?.newIntentForVerificationWebViewActivity(SelfVerification.VERIFICATION_PAGE_URL, null)
        fragment.startActivityForResult(intent, 2005)
    }
}
