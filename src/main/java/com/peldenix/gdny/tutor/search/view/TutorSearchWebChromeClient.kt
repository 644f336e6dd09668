/*
 * Turns the web page's JavaScript alert and confirm calls into native dialogs. An alert with text
 * shows a failure dialog whose callback is a HomeNavigationAction. A confirm shows OK and Cancel
 * buttons, and their listeners hold the message and the JsResult so they can answer the page.
 */
package com.peldenix.gdny.tutor.search.view

import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.appcompat.app.AlertDialog
import com.peldenix.talvaren.R

class TutorSearchWebChromeClient(internal val webView: WebView, internal val fragment: SearchWebFragment) : WebChromeClient() {

    override fun onJsAlert(view: WebView, url: String, message: String?, result: JsResult): Boolean {

        try {
            if(null != message && message.isNotEmpty()) {
                timber.log.Timber.d("message = ${message}")
                // The result is confirmed before the dialog appears, so the page's alert call
                // returns at once instead of waiting on the user.
                result.confirm()
                val dialog : TutorRequestFailDialogFragment = TutorRequestFailDialogFragment.newInstance()
                dialog.setCallBack(HomeNavigationAction(this))
                // The dialog goes into the fragment's child fragment manager, which ties its
                // lifetime to the fragment.
                dialog.show(fragment.childFragmentManager, TutorRequestFailDialogFragment::class.java.name)
                return true
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // This runs for a null or empty message, or when building or showing the dialog throws,
        // and the default WebChromeClient handling takes over.
        return super.onJsAlert(view, url, message, result)

    }

    override fun onJsConfirm(view: WebView?, url: String?, message: String?, result: JsResult?): Boolean {
        if(null != message) {
            AlertDialog.Builder(webView.context)
                    .setMessage(message)
                    .setPositiveButton(fragment.getString(R.string.tutor_search_confirm_ok), JsConfirmListener(this, message, result))
                    .setNegativeButton(R.string.tutor_search_confirm_cancel, JsCancelListener(this, message, result))
                    .create()
                    .show()
        }
        // Returning true tells the WebView that this client handles the confirm.
        return true
    }

}
