package com.peldenix.gdny.mypage.ui.meet

import android.view.View
import com.peldenix.gdny.webview.ui.newIntentForVerificationWebViewActivity
import app.config.SelfVerification
import com.peldenix.gdny.util.Constants

/**
 * Opens the verification web page; the result comes back to the fragment under
 * REQUEST_CODE_FOR_VERIFICATION_OF_PARENT.
 */
internal class MeetVerificationClickListener(private val fragment: MeetApplyFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        val intent = fragment.activity?.newIntentForVerificationWebViewActivity(SelfVerification.VERIFICATION_PAGE_URL, null)
        fragment.startActivityForResult(intent, Constants.REQUEST_CODE_FOR_VERIFICATION_OF_PARENT)
    }
}
