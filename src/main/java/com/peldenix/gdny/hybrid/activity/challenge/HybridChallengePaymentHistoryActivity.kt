/*
 * Shows a web page under a toolbar, with the title and the address read from the launching
 * intent's data URI. onCreate injects dependencies, inflates the layout, sets a back icon
 * listener, loads the page and connects swipe-to-refresh to the web view. A later intent updates
 * only the title.
 */
package com.peldenix.gdny.hybrid.activity.challenge

import android.content.Intent
import android.os.Bundle

import app.base.BaseActivity
import timber.log.Timber
import app.webview.bridge.HeaderProvider
import app.webview.bridge.UrlMapper

import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.local.GetGdnyAccountInteractor
import com.peldenix.gdny.util.extensions.enabledChildScrollView

import dagger.android.AndroidInjection

import kotlinx.android.synthetic.main.activity_hybrid_with_back.*

import javax.inject.Inject

class HybridChallengePaymentHistoryActivity: BaseActivity(), HeaderProvider {

    /**
     * Empty, so loading calls on this screen display nothing.
     */
    override fun showLoading() {
        //intentionally blank
    }

    override fun hideLoading() {
        //intentionally blank
    }

    @Inject lateinit var getGdnyAccountInteractor: GetGdnyAccountInteractor

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must run before loadIntentPage, which passes the injected getGdnyAccountInteractor to
        // makeHeaders.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_hybrid_with_back)

        with(toolbar_title) {
            navigationIcon = getDrawable(R.drawable.nav_ic_back)
            setNavigationOnClickListener(PaymentHistoryBackListener(this@HybridChallengePaymentHistoryActivity))
        }

        loadIntentPage()
        setupSwipeLayout()
    }

    private fun loadIntentPage() {
        if (intent != null && intent.data != null) {
            intent.data?.apply {
                // Falls back to an empty title when the URI has no title parameter.
                val title:String = getQueryParameter("title")?:""
                Timber.i(title)
                toolbar_title.setTitle(title)

                // A null result from UrlMapper.map leaves the browser uninitialized, while the
                // title is still set.
                UrlMapper.map(intent.data.toString())?.let { pageUrl ->
                    val headers = makeHeaders(getGdnyAccountInteractor)
                    layout_browser.initBrowserWithFullUrl(headers, pageUrl, this@HybridChallengePaymentHistoryActivity)
                }
            }
        }
    }

    fun movePageBack(){
        layout_browser.goBack()
    }

    fun isPageBack():Boolean
    {
        // True while the web view has an earlier page in its history.
        return layout_browser.canGoBack()
    }

    private fun setupSwipeLayout() {
        swipe_layout?.setOnRefreshListener(PaymentHistoryRefreshListener(this))
        // Both calls are skipped if swipe_layout resolves to null.
        swipe_layout?.let { swipeRefreshLayout ->
            enabledChildScrollView(swipeRefreshLayout, layout_browser?.getWebView(), lifecycle)
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

        // Updates the toolbar only. The loaded page and the intent property stay as they were,
        // since setIntent is not called.
        if (intent != null && intent.data != null) {
            intent.data?.apply {
                val title:String = getQueryParameter("title")?:""
                //-- toolbar title 만 변경처리.
                Timber.i(title)
                toolbar_title.setTitle(title)
            }
        }
    }
}
