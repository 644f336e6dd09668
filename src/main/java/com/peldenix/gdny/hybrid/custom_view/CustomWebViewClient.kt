package com.peldenix.gdny.hybrid.custom_view

import android.os.Build
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Button
import com.peldenix.talvaren.R
import timber.log.Timber

/**
 * Shows error UI for failed loads, except unresolved-host failures, and clears history after a
 * cached load.
 */
class CustomWebViewClient(private val customView: CustomWebView) : WebViewClient() {

    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        // Subresource failures (images, scripts) do not affect the main page
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && request?.isForMainFrame == false) return

        // Below API 23 or with no error object, the code falls back to 0 and an empty description,
        // so the popup is always shown there.
        val errorMsg = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && null != error) {
            error.errorCode
        } else {
            0
        }

        val description = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && null != error) {
            error.description?.toString() ?: ""
        } else {
            ""
        }
        Timber.d("onReceivedError : $view : $request : $errorMsg : $description ")
        // An unresolved host shows no error popup
        if (description != "net::ERR_NAME_NOT_RESOLVED" ) customView.showErrorMessagePopup(view)
    }

    /**
     * Legacy callback used before API 23; it shows the error layout instead of the popup.
     */
    @Suppress("DEPRECATION")
    override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
        Timber.d("onReceivedError : $view : $errorCode : $description : $failingUrl")
        if (description != "net::ERR_NAME_NOT_RESOLVED") {
            customView.errorLayout?.let {
                it.visibility = View.VISIBLE
                // A new retry listener replaces the old one on every error, bound to the failing
                // view; it hides the whole error layout, not just the button.
                it.findViewById<Button>(R.id.button_refresh).setOnClickListener(ErrorViewRetryListener(it, view))
            }
        }
    }


    override fun onPageFinished(view: WebView?, url: String?) {
        // Compared with true so a null flag counts as unset; history is cleared once, then the
        // flag is reset so later pages keep history.
        if (customView.useCache == true) {
            customView.clearHistory()
            customView.useCache=false
        }
        super.onPageFinished(view, url)
    }

}
