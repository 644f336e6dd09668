/*
 * Click listener that hides a separate error view, not the clicked one, and reloads the WebView
 * when it is non-null.
 */
package com.peldenix.gdny.hybrid.custom_view

import android.view.View
import android.webkit.WebView

class ErrorViewRetryListener(private val errorView: View, private val webView: WebView?) : View.OnClickListener {

    override fun onClick(v: View) {
        errorView.visibility = View.GONE
        webView?.reload()
    }
}
