/*
 * Chrome client for QuestBillingWebViewActivity that only logs progress and shows JavaScript
 * alerts as native dialogs closed by QuestDismissListener.
 */
package com.peldenix.gdny.webview.ui

import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.appcompat.app.AlertDialog
import timber.log.Timber

class QuestBillingChromeClient(private val activity: QuestBillingWebViewActivity) : WebChromeClient() {
    override fun onProgressChanged(view: WebView, newProgress: Int) {
        Timber.d("onProgressChanged : $newProgress")
    }

    override fun onJsAlert(view: WebView, url: String, message: String?, result: JsResult): Boolean {
        message?.let {
            if (it.isNotEmpty()) {
                Timber.d("message = $it")
                try {
                    // Confirming first releases the page's script immediately; the dialog is
                    // informational only, and its OK does not reach the page.
                    result.confirm()

                    AlertDialog.Builder(activity)
                            .setMessage(it)
                            .setPositiveButton("OK", QuestDismissListener)
                            .create()
                            .show()
                    // Handled alerts return true so the WebView shows no dialog of its own, while
                    // empty or null messages and exceptions go to the default at the end.
                    return true
                } catch (exception: Exception) {
                    exception.printStackTrace()
                }

            }
        }
        return super.onJsAlert(view, url, message, result)
    }

}
