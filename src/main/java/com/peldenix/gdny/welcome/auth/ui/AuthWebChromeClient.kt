/*
 * Relays page JavaScript alerts and load progress to AuthWebView, showing its progress dialog
 * while a page loads and dismissing it when loading ends.
 */
package com.peldenix.gdny.welcome.auth.ui

import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebView

import timber.log.Timber

class AuthWebChromeClient(private val webView: AuthWebView) : WebChromeClient() {

    override fun onJsAlert(view: WebView, url: String, message: String?, result: JsResult): Boolean {

        try {
            // A non-empty alert is only logged and confirmed, and returning true means the WebView
            // shows no dialog; null or empty messages get the default handling.
            if (message != null && message.length > 0) {
                Timber.d("message = $message")
                result.confirm()
                return true
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return super.onJsAlert(view, url, message, result)
    }

    override fun onProgressChanged(view: WebView, newProgress: Int) {
        Timber.d("onProgressChanged : $newProgress")

        if (newProgress < 100) {
            webView.showProgressDialog()
        } else if (newProgress >= 100) {
            webView.dismissProgressDialog()
        }

    }
}
