/*
 * Shows a notice page in a WebView under a toolbar and lets the page's JavaScript open further
 * notices in new instances of this screen. onCreate sets the layout, then the toolbar, then the
 * WebView. The lazy URL, id and title values are computed on first read inside those steps. The
 * page reaches the activity through the bridge registered as "android", which reports back to
 * onMovePage. The load sends headers built from the injected account interactor, so injection must
 * be done before setupWebView runs.
 */
package com.peldenix.gdny.inbox.ui

import android.os.Bundle
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.appcompat.widget.Toolbar
import com.peldenix.talvaren.R
import com.peldenix.gdny.membership.subscribe.ui.JavascriptBridge
import com.peldenix.gdny.membership.subscribe.ui.OnSchemaToActionNoticeListener
import com.peldenix.gdny.repository.local.GetGdnyAccountInteractor
import com.peldenix.gdny.util.Account
import com.peldenix.gdny.util.UserAgentInterceptor
import dagger.android.support.DaggerAppCompatActivity
import javax.inject.Inject

class NoticeActivity() : DaggerAppCompatActivity(), OnSchemaToActionNoticeListener {
    override fun onMovePage(url: String?, noticeId: String?) {
        // A null noticeId becomes -1L. The url argument is not used; only the id decides the next
        // screen.
        startActivity(newIntentForNoticeActivity(this, noticeId?.toLong() ?: -1L))
    }

    @Inject
    lateinit var getGdnyAccountInteractor: GetGdnyAccountInteractor

    /**
     * Each lazy value runs its initializer once, on first access.
     */
    private val loadUrl: String by lazy(NoticeLoadUrlInitializer(this))
    private val noticeId: Long by lazy(NoticeIdInitializer(this))
    private val titleText: String by lazy(TitleTextInitializer(this))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before the setup methods call findViewById.
        setContentView(R.layout.activity_notice)

        setupToolbar()
        setupWebView()
    }

    private fun setupToolbar(){
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        toolbar.setTitle(titleText)
        toolbar.setNavigationIcon(R.drawable.ic_nav_back_black)
        toolbar.setNavigationOnClickListener(NavigationClickListener(this))
    }

    private fun setupWebView() {
        WebView.setWebContentsDebuggingEnabled(false)
        val webView = findViewById<View>(R.id.web_view) as WebView
        webView.settings.javaScriptEnabled = true
        webView.settings.builtInZoomControls = false
        webView.settings.displayZoomControls = false
        webView.settings.setSupportZoom(false)
        webView.settings.builtInZoomControls = true
        webView.settings.loadWithOverviewMode = true
        webView.settings.useWideViewPort = true
        webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        webView.settings.domStorageEnabled = true

        // The app suffix is appended to the WebView's default user agent rather than replacing it.
        val userAgent = webView.settings.userAgentString
        webView.settings.userAgentString = userAgent + UserAgentInterceptor.userAgent
        webView.settings.allowFileAccess = true
        webView.settings.setJavaScriptCanOpenWindowsAutomatically(true)
        webView.settings.setAppCacheEnabled(true)

        // Page scripts call this bridge through the global name "android". The activity is passed
        // both as the context and as the listener that receives onMovePage.
        webView.addJavascriptInterface(JavascriptBridge(this, this), "android")
        webView.webViewClient = NoticeWebViewClient(this)
        // Reading loadUrl here is its first access, so its initializer runs at this point.
        webView.loadUrl(loadUrl, Account.getHeader(getGdnyAccountInteractor))
    }

    companion object {
        const val EXTRA_NOTICE_ID = "EXTRA_NOTICE_ID"
    }
}
