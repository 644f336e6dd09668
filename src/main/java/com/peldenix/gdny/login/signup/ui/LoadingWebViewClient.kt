/*
 * Keeps the progress bar inside the given root view in step with page loads, visible while a page
 * starts and gone once it finishes, and keeps link navigation inside the same WebView.
 */
package com.peldenix.gdny.login.signup.ui

import android.graphics.Bitmap
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import com.peldenix.talvaren.R

class LoadingWebViewClient(private val view: View) : WebViewClient()
{
    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        // this.view is the root view passed to the constructor, not the WebView parameter that
        // shadows it.
        this.view.findViewById<ProgressBar>(R.id.view_loading).visibility = View.GONE
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        this.view.findViewById<ProgressBar>(R.id.view_loading).visibility = View.VISIBLE
    }

    /**
     * Returning true stops the WebView's own handling of the navigation, and the explicit loadUrl
     * then loads the link in this same WebView; a null WebView leaves the link unloaded.
     */
    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        view?.loadUrl(url)
        return true
    }
}
