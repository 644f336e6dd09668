/*
 * Deferred store fallback built by QuestBillingWebViewClient from the request's URL when no
 * installed app handles a link and the activity offers no store intent. A URL marker picks one of
 * two fixed store listings. A URL with both markers opens only the first, and a URL with neither
 * opens nothing.
 */
package com.peldenix.gdny.webview.ui

import android.content.Intent
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView

// Opens the store page of the payment app named in the request URL
internal class OpenMarketForRequestAction(private val activity: QuestBillingWebViewClient, private val request: WebResourceRequest, private val view: WebView?) : () -> Unit {
    override fun invoke() {
        val turl = request.url.toString()

        if (turl.contains("PAYNOW")) {
            val marketIntent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.lguplus.paynow"))
            activity.activity.startActivity(marketIntent)
        } else if (turl.contains("ispmobile")) {
            val marketIntent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=kvp.jjy.MispAndroid320"))
            activity.activity.startActivity(marketIntent)
        }
    }
}
