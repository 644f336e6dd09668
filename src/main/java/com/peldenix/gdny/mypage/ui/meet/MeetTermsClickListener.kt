/*
 * Opens the meet terms page on each click, in the web view screen titled with the terms string.
 */
package com.peldenix.gdny.mypage.ui.meet

import android.view.View
import com.peldenix.talvaren.R
import com.peldenix.gdny.webview.ui.newIntentForWebViewActivity
import app.config.ServerUrls

internal class MeetTermsClickListener(private val fragment: MeetApplyFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        val intent = fragment.activity?.newIntentForWebViewActivity(
            webPageUrl = ServerUrls.URL_MEET_TERMS,
            title = fragment.getString(R.string.meet_agree_terms_title))
        fragment.startActivity(intent)
    }
}
