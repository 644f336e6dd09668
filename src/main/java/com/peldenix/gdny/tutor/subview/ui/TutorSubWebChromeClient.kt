/*
 * Logs page-load progress and replaces the WebView's JavaScript alert with a native AlertDialog on
 * the fragment's activity.
 */
package com.peldenix.gdny.tutor.subview.ui

import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.appcompat.app.AlertDialog
import timber.log.Timber

class TutorSubWebChromeClient(private val fragment: BaseTutorWebViewFragment): WebChromeClient() {

    override fun onProgressChanged(view: WebView, newProgress: Int) {
        Timber.d("onProgressChanged : ${newProgress}")
    }

    /**
     * For a non-empty message, the JS alert is confirmed at once so the page script resumes, and
     * true is returned so the WebView shows no dialog of its own. A null or empty message, or a
     * thrown exception, falls through to the default handling. With no activity attached, the
     * alert is confirmed but nothing is shown.
     */
    override fun onJsAlert(view: WebView, url: String, message: String?, result: JsResult): Boolean {
        try {
            if (message?.isNotEmpty() ?: false) {
                Timber.d("message = ${message}")
                result.confirm()
                fragment.activity?.let {
                    AlertDialog.Builder(it)
                        .setMessage(message)
                        .setPositiveButton("OK", DismissDialogClickListener)
                        .create()
                        .show()
                }
                return true
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return super.onJsAlert(view, url, message, result)
    }
}
