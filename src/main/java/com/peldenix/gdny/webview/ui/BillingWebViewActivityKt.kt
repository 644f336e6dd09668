/*
 * Builds the Intent for BillingWebViewActivity with the page URL and optional form fields as
 * string extras, and both overloads behave identically.
 */
package com.peldenix.gdny.webview.ui

import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import timber.log.Timber

public fun FragmentActivity.newIntentForBillingWebViewActivity(webPageUrl: String, post: Map<String, String?>? = null): Intent {
    return Intent(this, BillingWebViewActivity::class.java).also { it ->
        Timber.d("BillingWebViewActivity weburl=$webPageUrl")
        it.putExtra("web_page_url", webPageUrl)
        // Each post entry becomes an extra under its own key after web_page_url is set, so a
        // duplicate key replaces the URL, and null values stay null.
        post?.keys?.map { k-> it.putExtra(k, post.get(k)) }
    }
}

public fun Context.newIntentForBillingWebViewActivity(webPageUrl: String, post: Map<String, String?>? = null): Intent {
    return Intent(this, BillingWebViewActivity::class.java).also { it ->
        Timber.d("BillingWebViewActivity weburl=$webPageUrl")
        it.putExtra("web_page_url", webPageUrl)
        post?.keys?.map { k-> it.putExtra(k, post.get(k)) }
    }
}
