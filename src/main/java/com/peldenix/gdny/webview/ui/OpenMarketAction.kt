/*
 * Fallback action that BillingWebViewClient passes to ifNull when no app or market intent was
 * found for a URL.
 */
package com.peldenix.gdny.webview.ui

import android.content.Intent
import android.net.Uri

// Opens the store page of a payment app that is not installed.
internal class OpenMarketAction(val client: BillingWebViewClient, val url: String) : Function0<Unit> {
    override fun invoke() {
        // The two checks are ordered, so a URL containing both markers opens only the first store
        // page, and a URL with neither starts nothing.
        if (url.contains("PAYNOW")) {
            client.activity.startActivity(
                    Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=com.lguplus.paynow")
                    )
            )
        } else if (url.contains("ispmobile")) {
            client.activity.startActivity(
                    Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=kvp.jjy.MispAndroid320")
                    )
            )
        }
    }

}
