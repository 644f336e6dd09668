/*
 * Does the same store-page lookup as OpenPaymentAppRequest, but from a plain URL string for the
 * legacy loading callback, run later as a () -> Unit.
 */
package com.peldenix.gdny.webview.ui

import android.content.Intent
import android.net.Uri

// Opens the store page of the payment app named in the URL.
class OpenPaymentAppUrl(val client:VerificationWebViewClient, val url: String): () -> Unit {

    override fun invoke() {
        var uri:Uri? = null

        // The checks are case-sensitive, and an unmatched URL starts nothing.
        if (url.toString().contains("PAYNOW")) {
            uri = Uri.parse("market://details?id=com.lguplus.paynow")
        } else if (url.toString().contains("ispmobile")) {
            uri = Uri.parse("market://details?id=kvp.jjy.MispAndroid320")
        }

        uri?.let {
            val intent = Intent(Intent.ACTION_VIEW, uri)
            client.activity.startActivity(intent)
        }
        Unit
    }
}
