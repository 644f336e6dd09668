/*
 * Loads pages for FileUploadWebViewActivity, shows the spinner while a page loads, and watches
 * navigations for URLs the activity accepts through isCustomProtocol. The paths of those URLs
 * either open the file picker or close the activity with a result. Every other URL is reloaded in
 * the WebView with headers from activity.repository.makeHeaders(). Both overloads return true in
 * every case, so navigation always goes through these explicit loads.
 */
package com.peldenix.gdny.webview.ui

import android.annotation.TargetApi
import android.app.Activity
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import com.peldenix.gdny.R
import com.peldenix.gdny.util.extensions.setVisible
import timber.log.Timber

class FileUploadWebViewClient(private val activity: FileUploadWebViewActivity) : WebViewClient() {

    override fun onPageFinished(view: WebView?, url: String?) {
        Timber.d("onPageFinished 1: $url")
        super.onPageFinished(view, url)
        activity.findViewById<ProgressBar>(R.id.view_loading).setVisible(false)
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        Timber.d("onPageStarted 1: $url")
        super.onPageStarted(view, url, favicon)
        activity.findViewById<ProgressBar>(R.id.view_loading).setVisible(true)
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        Timber.d("shouldOverrideUrlLoading 1: ${request?.url}")

        request?.also {
            val scheme = request.url.scheme
            val authority = request.url.authority
            val path: String? = request.url.path

            // Both conditions are required, so a custom-protocol URL without a path, or with a
            // path not listed, is loaded like an ordinary page.
            if( activity.isCustomProtocol(scheme, authority) && path != null ) {
                // /not_partner leaves the when without returning, so that URL is then loaded with
                // headers.
                when(path) {
                    "/image_upload" -> {
                        activity.openFilePicker()
                        return true
                    }
                    "/success" -> {
                        // /success closes with RESULT_OK, while /fail and /cancel both close with
                        // RESULT_CANCELED, and /fail adds true as a second argument.
                        activity.closeView(Activity.RESULT_OK)
                        return true
                    }
                    "/not_partner" -> {
                        // do nothing
                    }
                    "/fail" -> {
                        activity.closeView(Activity.RESULT_CANCELED, true)
                        return true
                    }
                    "/cancel" -> {
                        activity.closeView(Activity.RESULT_CANCELED)
                        return true
                    }
                }
            }
        }

        // Headers are attached on each explicit load, because this loadUrl replaces the WebView's
        // own navigation.
        view?.loadUrl(request?.url.toString(), activity.repository.makeHeaders())

        return true
    }

    /**
     * String overload with the same routing, minus the /not_partner entry, which ends up loaded
     * the same way.
     */
    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        Timber.d("shouldOverrideUrlLoading 2: $url")
        Uri.parse(url).also {
            val scheme = it.scheme
            val authority = it.authority
            val path: String? = it.path

            if( activity.isCustomProtocol(scheme, authority) && path != null ) {
                when(path) {
                    "/image_upload" -> {
                        activity.openFilePicker()
                        return true
                    }
                    "/success" -> {
                        activity.closeView(Activity.RESULT_OK)
                        return true
                    }
                    "/fail" -> {
                        activity.closeView(Activity.RESULT_CANCELED, true)
                        return true
                    }
                    "/cancel" -> {
                        activity.closeView(Activity.RESULT_CANCELED)
                        return true
                    }
                }
            }

            view?.loadUrl(url, activity.repository.makeHeaders())
            return true
        }
    }

}
