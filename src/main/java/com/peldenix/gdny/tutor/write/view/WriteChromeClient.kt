/*
 * Chrome client that replaces the page's JavaScript alerts with a native dialog and only logs load
 * progress.
 */
package com.peldenix.gdny.tutor.write.view

import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.appcompat.app.AlertDialog
import timber.log.Timber

class WriteChromeClient(private val webView: WebView): WebChromeClient() {
    override fun onJsAlert(view: WebView, url: String, message: String?, result: JsResult): Boolean {
        message?.let {
            try {
                if (it.isNotEmpty()) {
                    Timber.d("message = $it")
                    // The JsResult is confirmed at once, so the page resumes without waiting for
                    // the dialog's OK.
                    result.confirm()

                    AlertDialog.Builder(webView.context)
                        .setMessage(it)
                        .setPositiveButton("OK", DismissDialogListener)
                        .create()
                        .show()

                    // Returning true marks the alert as handled; a null or empty message, or an
                    // exception, falls through to the default handling.
                    return true
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        return super.onJsAlert(view, url, message, result)
    }

    override fun onProgressChanged(view: WebView, newProgress: Int) {
        Timber.d("onProgressChanged : $newProgress")
    }
}
