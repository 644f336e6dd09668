/*
 * Toggles the picker fragment's loading spinner, showing it when a page starts loading and hiding
 * it when the page finishes, and logs each URL.
 */
package com.peldenix.gdny.tutor.write.view

import android.graphics.Bitmap
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import com.peldenix.talvaren.R
import com.peldenix.gdny.util.extensions.setVisible
import timber.log.Timber

class SelectAreaWebViewClient(private val fragment: SelectAreaFragment): WebViewClient() {

    override fun onPageFinished(view: WebView?, url: String?) {
        Timber.d("onPageFinished : ${url}")
        super.onPageFinished(view, url)

        // fragment.view is null once the view is destroyed, so a late callback leaves the spinner
        // alone.
        fragment.view?.findViewById<ProgressBar>(R.id.progress_loading)?.also {
            it.setVisible(false)
        }
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        Timber.d("onPageStarted : ${url}")
        super.onPageStarted(view, url, favicon)

        fragment.view?.findViewById<ProgressBar>(R.id.progress_loading)?.also {
            it.setVisible(true)
        }
    }
}
