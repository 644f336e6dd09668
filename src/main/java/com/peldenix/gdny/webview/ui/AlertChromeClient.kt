/*
 * Shows a page's JavaScript alert() as a native dialog on the owning activity, whose OK button
 * closes it through DismissOnClickListener, and logs page load progress.
 */
package com.peldenix.gdny.webview.ui

import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.appcompat.app.AlertDialog
import timber.log.Timber

/**
 * Custom [WebChromeClient] which renders the javascript alert() as an [AlertDialog].
 */
class AlertChromeClient internal constructor(internal val activity: VerificationWebViewActivity) : WebChromeClient() {

    override fun onProgressChanged(view: WebView, newProgress: Int) {
        Timber.d("onProgressChanged : $newProgress")
    }

    /**
     * A non-empty message is confirmed at once, so the page's script resumes before the user taps
     * OK. Returning true tells the WebView the alert was handled. A null or empty message, or any
     * exception, falls through to the default handling.
     */
    override fun onJsAlert(view: WebView, url: String, message: String?, result: JsResult): Boolean {
        try {
            if (message != null) {
                if (0 < message.length) {
                    Timber.d("message = $message")
                    result.confirm()
                    AlertDialog.Builder(activity)
                            .setMessage(message)
                            .setPositiveButton("OK", DismissOnClickListener)
                            .create()
                            .show()
                    return true
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return super.onJsAlert(view, url, message, result)
    }
}
