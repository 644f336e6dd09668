/*
 * Callback that, when invoked, checks the request URL given at construction and opens a Play Store
 * details page through the host client's activity. Each of two URL markers maps to its own app
 * listing, and any other URL does nothing.
 */
package com.peldenix.gdny.webview.ui

import android.webkit.WebResourceRequest
import android.webkit.WebView

class PaymentAppLinkLambda(private val host:BillingWebViewClient, private val request: WebResourceRequest, private val view: WebView) : ()->Unit {
    override fun invoke() {
        val url:String = request.url.toString()
        // These are case-sensitive substring matches anywhere in the URL, so "PAYNOW" wins when
        // both markers appear.
        if( url.contains("PAYNOW") ) {
            host.activity.startActivity(
                    android.content.Intent(
                            android.content.Intent.ACTION_VIEW,
                            android.net.Uri.parse("market://details?id=com.lguplus.paynow")))
        }
        else if( url.contains("ispmobile")) {
            host.activity.startActivity(
                    android.content.Intent(
                            android.content.Intent.ACTION_VIEW,
                            android.net.Uri.parse("market://details?id=kvp.jjy.MispAndroid320")));
        }
    }
}
