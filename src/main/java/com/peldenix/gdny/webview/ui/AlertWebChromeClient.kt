/*
 * Shows JavaScript alert() messages from the page as native dialogs owned by the activity and logs
 * loading progress; null or empty messages, and any exception, fall back to the default handling.
 */
package com.peldenix.gdny.webview.ui

import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.appcompat.app.AlertDialog
import timber.log.Timber

class AlertWebChromeClient(private val activity: WebViewActivity) : WebChromeClient() {
    override fun onJsAlert(view: WebView, url: String, message: String?, result: JsResult): Boolean {
        try {
            val msg = message
            if ( !msg.isNullOrEmpty() ) {
                Timber.d("message = $message")
                // The JsResult is confirmed at once, so the page script carries on before the user
                // taps OK, which only dismisses the dialog.
                result.confirm()

                val alertDlg:AlertDialog.Builder =  AlertDialog.Builder(activity)
                alertDlg.setMessage(message).setPositiveButton("OK", DismissClickListener).create().show()

                return true
            }
        }catch (e: Exception) {
            e.printStackTrace();
        }

        return super.onJsAlert(view, url, message, result)
    }

    override fun onProgressChanged(view: WebView, progress: Int) {
        Timber.d("onProgressChanged : $progress")
    }
}
