/*
 * Shows the fragment's loading indicator while a page loads and hides it when the load finishes,
 * logging each URL.
 */
package com.peldenix.gdny.tutor.search.view

import android.graphics.Bitmap
import android.webkit.WebView
import android.webkit.WebViewClient
import com.peldenix.gdny.util.extensions.setVisible
import kotlinx.android.synthetic.main.fragment_tutor_web_view.*

class TutorSearchWebViewClient(private val fragment: TutorSearchWebFragment ) : WebViewClient() {
    override fun onPageFinished(view: WebView?, url: String?) {
        timber.log.Timber.d("onPageFinished : ${url}")
        super.onPageFinished(view, url)
        // The synthetic lookup can return null once the fragment's view is gone, and the null
        // check skips callbacks that arrive after teardown.
        val progressLoading = fragment.progress_loading
        if (progressLoading != null) {
            progressLoading.setVisible(false)
        }
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        timber.log.Timber.d("onPageStarted : ${url}")
        super.onPageStarted(view, url, favicon)
        val progressLoading = fragment.progress_loading
        if (progressLoading != null) {
            progressLoading.setVisible(true)
        }
    }
}
