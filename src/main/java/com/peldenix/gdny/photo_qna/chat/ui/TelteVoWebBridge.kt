/*
 * Receives links from the web page through a JavaScript interface and drops null or duplicated
 * ones. It maps each link's host to a runnable posted on the fragment activity's UI thread, where
 * the chat listener or the activity acts on it.
 */
package com.peldenix.gdny.photo_qna.chat.ui

import android.net.Uri
import android.webkit.JavascriptInterface
import androidx.fragment.app.Fragment
import com.peldenix.gdny.util.DuplicatedCallBlocker
import timber.log.Timber

class TelteVoWebBridge(
        internal val fragment: Fragment?,
        internal val onSchemaToActionListener: TelteVoChatFragment.TelteVoChatListener
) {
    /**
     * The lazy delegate creates the blocker only on the first non-null link.
     */
    private val duplicatedCallBlocker: DuplicatedCallBlocker<String> by lazy(DuplicatedCallBlockerFactory)

    /**
     * WebView calls this on its own background thread, so every action is moved to the UI thread.
     */
    @JavascriptInterface
    fun moveNative(url: String?) {
        if (url == null) return
        if (duplicatedCallBlocker.isDuplicated(url)) return // 중복 호출 방지

        Timber.d("Move Native URL : $url")

        val uri = Uri.parse(url)

        // Hosts other than these five are ignored, and nothing runs when the fragment or its
        // activity is null.
        when (uri.host) {
             "view_image"    -> fragment?.activity?.runOnUiThread(ViewImageRunnable(uri, this, url))
             "alert_close"   -> fragment?.activity?.runOnUiThread(AlertCloseRunnable(uri, this, url))
             "gdny"          -> fragment?.activity?.runOnUiThread(ImageUploadRunnable(this, url))
             "close"         -> fragment?.activity?.runOnUiThread(CloseActivityRunnable(this, url))
             "master_profile"-> fragment?.activity?.runOnUiThread(MasterProfileRunnable(uri, this, url))
        }
    }
}
