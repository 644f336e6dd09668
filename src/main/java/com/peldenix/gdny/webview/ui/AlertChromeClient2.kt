/*
 * Shows JavaScript alert() calls as native dialogs. A non-empty message confirms the JsResult at
 * once, so the page goes on running, and then opens an AlertDialog whose OK button uses
 * DismissClickListener2. A null or empty message, or an exception, falls back to the default
 * WebChromeClient handling.
 */
package com.peldenix.gdny.webview.ui

import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.appcompat.app.AlertDialog
import timber.log.Timber

class AlertChromeClient2(private val activity:BillingWebViewActivity) : WebChromeClient() {
    override fun onJsAlert(view: WebView, url: String, message: String?, result: JsResult): Boolean {
        try {
            if(message != null && message!!.isNotEmpty()) {
                Timber.d("message = " + message)
                result.confirm()
                // If you won't call result.confirm, then it will happened 'HangItHere';

                AlertDialog.Builder(activity)
                        .setMessage(message)
                        .setPositiveButton("OK", DismissClickListener2)
                        .create()
                        .show()

                // Returning true tells the WebView the alert was handled, so it shows no dialog of
                // its own.
                return true
            }
        }
        catch(e:Exception) {
            e.printStackTrace()
        }

        return super.onJsAlert(view, url, message, result)

    }

    /**
     * Progress is only logged; nothing is shown to the user.
     */
    override fun onProgressChanged(view: WebView, newProgress: Int) {
        Timber.d("onProgressChanged : ${newProgress}")
    }
}
