/*
 * Builds the VerificationWebViewActivity intent, with the page URL and optional postData entries
 * as string extras.
 */
package com.peldenix.gdny.webview.ui

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import timber.log.Timber

fun FragmentActivity.newIntentForVerificationWebViewActivity(webPageUrl: String, postData: Map<String, String>? = null) : Intent {
    val intent = Intent(this, VerificationWebViewActivity::class.java);
    Timber.d("BillingWebViewActivity weburl=" + webPageUrl)
    intent.putExtra("web_page_url", webPageUrl)
    // Entries are written after web_page_url, so a same-named key replaces it.
    postData?.keys?.map {
        intent.putExtra(it, postData.get(it))
    }
    return intent;
}
