/*
 * Shows the loading spinner when a page starts and hides it when it finishes. LoadingObserver
 * toggles the same bar from the view model.
 */
package com.peldenix.gdny.tutor.search.view

import android.graphics.Bitmap
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import com.peldenix.talvaren.R
import com.peldenix.gdny.util.extensions.setVisible
import timber.log.Timber

class SearchWebViewClient(val fragment: SearchWebFragment) : WebViewClient() {

    override fun onPageFinished(view: WebView?, url: String?) {
        Timber.d("onPageFinished : ${url}")
        super.onPageFinished(view, url)
        // The fragment's view can be null here, so page events arriving after the view is gone do
        // nothing instead of throwing.
        fragment.view?.findViewById<ProgressBar>(R.id.progress_loading)?.apply {
            setVisible(false)
        }
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        Timber.d("onPageStarted : ${url}")
        super.onPageStarted(view, url, favicon)
        fragment.view?.findViewById<ProgressBar>(R.id.progress_loading)?.apply {
            setVisible(true)
        }
    }
}
