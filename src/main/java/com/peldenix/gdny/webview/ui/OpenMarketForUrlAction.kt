/*
 * Same store fallback as the request-based action, but it takes a plain URL string, as the string
 * overload of shouldOverrideUrlLoading has no request. Markers are checked in order, so only the
 * first match opens a listing.
 */
package com.peldenix.gdny.webview.ui

import android.content.Intent
import android.net.Uri

// Opens the store page of the payment app named in the URL
internal class OpenMarketForUrlAction(private val activity: QuestBillingWebViewClient, private val url: String) : () -> Unit {
    override fun invoke() {

        if (url.contains("PAYNOW")) {
            val marketIntent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.lguplus.paynow"))

            activity.activity.startActivity(marketIntent)

        } else if (url.contains("ispmobile")) {

            val marketIntent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=kvp.jjy.MispAndroid320"))

            activity.activity.startActivity(marketIntent)
        }
    }
}
