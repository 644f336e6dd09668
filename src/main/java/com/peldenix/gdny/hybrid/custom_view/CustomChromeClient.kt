/*
 * Routes a CustomWebView's browser prompts into native UI. Geolocation requests become a
 * two-button dialog whose answer goes back to the WebView, and JavaScript alerts become an
 * AlertDialog. File-chooser requests hand their callback to the custom view, which then opens its
 * own picker.
 */
package com.peldenix.gdny.hybrid.custom_view

import android.app.AlertDialog
import android.net.Uri
import android.webkit.GeolocationPermissions
import android.webkit.JsResult
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import timber.log.Timber

class CustomChromeClient(private val customView: CustomWebView) : WebChromeClient() {

    override fun onGeolocationPermissionsShowPrompt(origin: String?, callback: GeolocationPermissions.Callback?) {
        val permissionCallback = callback!!
        // The dialog can't be cancelled, so it closes only through a button that answers the
        // callback; the final false means the answer isn't kept for later requests.
        AlertDialog.Builder(customView.context)
            .setTitle("알림")
            .setMessage("${origin ?: ""} 에서 위치 정보를 사용하려고 합니다. 허용하시겠습니까?")
            .setPositiveButton("허용") { dialog, _ ->
                permissionCallback.invoke(origin, true, false) // 사용자 위치정보 권한 설정
                dialog.dismiss()
            }
            .setNegativeButton("거부") { dialog, _ ->
                permissionCallback.invoke(origin, false, false)
                dialog.dismiss()
            }
            .setCancelable(false)
            .create()
            .show()
    }

    override fun onJsAlert(view: WebView?, url: String?, message: String?, result: JsResult?): Boolean {
        Timber.d("WebChromeClient onJsAlert: $message")
        AlertDialog.Builder(customView.context)
            .setTitle("알림")
            .setMessage(message!!)
            .setPositiveButton("확인", DismissClickListener)
            .create()
            .show()
        // The result is confirmed as soon as the dialog is shown, so the page's script resumes
        // without waiting for the button; returning true suppresses the WebView's own alert.
        result!!.confirm()
        return true
    }

    override fun onShowFileChooser(webView: WebView?, filePathCallback: ValueCallback<Array<Uri>>?, fileChooserParams: FileChooserParams?): Boolean {
        // A null callback leaves the previously stored one in place.
        if (null != filePathCallback) customView.sendFileCallback = filePathCallback
        customView.openFileChooser()
        return true
    }
}
