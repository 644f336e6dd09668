/*
 * Web view client that shows the fragment's loading spinner when a page starts and hides it when
 * the page finishes, logging each URL.
 */
package com.peldenix.gdny.tutor.write.view

import android.graphics.Bitmap
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import com.peldenix.talvaren.R
import com.peldenix.gdny.util.extensions.setVisible
import timber.log.Timber

class PageLoadClient(val f: TutorWriteFragment):WebViewClient() {
    override fun onPageFinished(view: WebView?, url: String?) {
        Timber.d("onPageFinished : $url")
        super.onPageFinished(view, url)
        // The view lookup is null-safe, so a callback arriving after the fragment's view is gone
        // changes nothing.
        f.view?.findViewById<ProgressBar>(R.id.progress_loading)?.setVisible(false)

    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        Timber.d("onPageStarted : $url")
        super.onPageStarted(view, url, favicon)
        f.view?.findViewById<ProgressBar>(R.id.progress_loading)?.setVisible(true)
    }

}
