/*
 * Builds the intent that opens QuestBillingWebViewActivity, passing the page URL as web_page_url
 * and each map entry as a Long extra under its own key.
 */
package com.peldenix.gdny.webview.ui

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import timber.log.Timber

fun FragmentActivity.newIntentForQuestBillingWebViewActivity(webPageUrl: String, map:Map<String,Long>?=null): Intent {


    return Intent(this, QuestBillingWebViewActivity::class.java).also {
        Timber.d("QuestBillingWebViewActivity weburl=" + webPageUrl)
        it.putExtra("web_page_url", webPageUrl)
        map?.keys?.forEach { e ->
            it.putExtra(e, map[e])


        }
    }
}
