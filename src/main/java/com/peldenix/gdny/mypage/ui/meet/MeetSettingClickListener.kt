/*
 * Save click for the meet settings: once the fragment reports agreed terms, the adapter's items
 * are posted as a MeetModel; otherwise the payment terms web page opens instead.
 */
package com.peldenix.gdny.mypage.ui.meet

import android.view.View
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.profile.model.MeetModel
import com.peldenix.gdny.webview.ui.newIntentForWebViewActivity
import app.config.ServerUrls

class MeetSettingClickListener(private val fragment: MeetSettingFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        // initialized is set by MemberTermsObserver from the first term's agreement flag.
        if (fragment.initialized) {
            fragment.meetSettingViewModel.postMeet(MeetModel(meets = fragment.adapter.meetItems))
        } else {
            // Shows the payment terms first; 2005 is the request code for its result
            fragment.startActivityForResult(
                fragment.activity?.let {
                    it.newIntentForWebViewActivity(
                        ServerUrls.URL_MEET_PAYMENT_TERMS,
                        title = fragment.getString(R.string.meet_agree_terms_title)
                    )
                }, 2005
            )
        }
    }
}
