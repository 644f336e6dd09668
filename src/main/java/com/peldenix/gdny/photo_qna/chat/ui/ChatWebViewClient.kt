/*
 * Shows the loading bar when the chat WebView starts a page and hides it when the page finishes,
 * logging each URL. The bar is looked up in the fragment's view on every callback, so callbacks
 * that arrive after that view is destroyed change nothing.
 */
package com.peldenix.gdny.photo_qna.chat.ui

import android.graphics.Bitmap
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import com.peldenix.talvaren.R
import com.peldenix.gdny.util.extensions.setVisible
import timber.log.Timber

class ChatWebViewClient(private val fragment: TelteVoChatFragment) : WebViewClient() {
    override fun onPageFinished(view: WebView, url: String?) {
        Timber.d("onPageFinished : " + url)
        super.onPageFinished(view, url)
        fragment.view?.findViewById<ProgressBar>(R.id.progress_loading)?.setVisible(false)
    }

    override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
        Timber.d("onPageStarted : " + url)
        super.onPageStarted(view, url, favicon)
        fragment.view?.findViewById<ProgressBar>(R.id.progress_loading)?.setVisible(true)
    }
}
