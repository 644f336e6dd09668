/*
 * Opens the meeting terms page in a web view screen titled with the agree-terms string.
 */
package com.peldenix.gdny.mypage.ui.talvaren

import android.view.View
import app.config.ServerUrls
import com.peldenix.talvaren.R
import com.peldenix.gdny.webview.ui.newIntentForWebViewActivity

class MeetTermsClickListener(private val fragment: ConsultingCreateFragment): View.OnClickListener {

    override fun onClick(view: View?) {
        fragment.startActivityForResult(
            fragment.activity?.run {
                // The result comes back to the fragment under request code 2005.
                newIntentForWebViewActivity(ServerUrls.URL_MEET_TERMS, null, fragment.getString(R.string.meet_agree_terms_title), true)

            }, 2005
        )
    }
}
