/*
 * Click listener that hides the clicked view itself and reloads the WebView when one was given.
 */
package com.peldenix.gdny.hybrid.custom_view

import android.view.View
import android.webkit.WebView

class ErrorRetryListener(private val webView: WebView?) : View.OnClickListener {
    override fun onClick(v: View) {
        v.visibility = View.GONE
        webView?.reload()
    }
}
