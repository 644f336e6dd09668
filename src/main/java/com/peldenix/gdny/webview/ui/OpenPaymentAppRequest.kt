package com.peldenix.gdny.webview.ui

import android.content.Intent
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView

// Opens the store page of the payment app named in the request URL.
class OpenPaymentAppRequest(val client:VerificationWebViewClient, val request: WebResourceRequest, val view:WebView?): () -> Unit {

    override fun invoke() {
        var uri:Uri? = null

        // PAYNOW wins when both markers occur; with neither, uri stays null and nothing starts.
        if (request.url.toString().contains("PAYNOW")) {
            uri = Uri.parse("market://details?id=com.lguplus.paynow")
        } else if (request.url.toString().contains("ispmobile")) {
            uri = Uri.parse("market://details?id=kvp.jjy.MispAndroid320")
        }

        uri?.let {
            val intent = Intent(Intent.ACTION_VIEW, uri)
            client.activity.startActivity(intent)
        }
        Unit
    }
}
