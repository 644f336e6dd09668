/*
 * Hosts a web page under a back-arrow toolbar and takes both the page and the toolbar title from
 * the data URI of the launching intent. The title comes from the URI's title query parameter, and
 * the address comes from UrlMapper, with request headers from makeHeaders on the injected account
 * interactor. A later intent only retitles the toolbar and leaves the loaded page as it is.
 */
package com.peldenix.gdny.hybrid.activity.challenge

import android.content.Intent
import android.os.Bundle
import app.base.BaseActivity
import app.webview.bridge.HeaderProvider
import app.webview.bridge.UrlMapper
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.local.GetGdnyAccountInteractor
import com.peldenix.gdny.util.extensions.enabledChildScrollView
import dagger.android.AndroidInjection
import kotlinx.android.synthetic.main.activity_hybrid_with_back.*
import timber.log.Timber
import javax.inject.Inject

/**
 * 챌린지 전용 WebView Activity
 */
class HybridChallengeBalanceDetailActivity : BaseActivity(),
        HeaderProvider {
    @Inject lateinit var getGdnyAccountInteractor: GetGdnyAccountInteractor

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_hybrid_with_back)

        toolbar_title.setNavigationIcon(getDrawable(R.drawable.nav_ic_back))
        toolbar_title.setNavigationOnClickListener { finish() }

        loadBrowserFromIntent()
        setupSwipeRefresh()
    }

    /**
     * Both loading hooks are empty, so nothing on screen signals loading.
     */
    override fun showLoading() {
    }

    override fun hideLoading() {
    }

    fun isPageBack(): Boolean {
        return layout_browser.canGoBack()
    }

    fun movePageBack() {
        layout_browser.goBack()
    }

    private fun setupSwipeRefresh() {
        swipe_layout?.setOnRefreshListener {
            // The spinner is cleared right after the reload starts, not when the page finishes
            // loading.
            layout_browser.getWebView().reload()
            swipe_layout?.isRefreshing = false
        }
        enabledChildScrollView(swipe_layout, layout_browser?.getWebView(), lifecycle)
    }

    private fun loadBrowserFromIntent() {
        intent?.let { intent ->
            intent.data?.let { intentData ->
                val titleParam = intentData.getQueryParameter("title") ?: ""
                Timber.i(titleParam)
                toolbar_title.title = titleParam

                // If UrlMapper returns null, the title is still set but no page is loaded.
                UrlMapper.map(intentData.toString())?.let { url ->
                    layout_browser.initBrowserWithFullUrl(
                            makeHeaders(getGdnyAccountInteractor),
                            url,
                            this
                    )
                }
            }
        }
    }


    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        intent?.let { intent ->
            intent.data?.let { intentData ->
                val titleParam = intentData.getQueryParameter("title") ?: ""
                Timber.i(titleParam)
                toolbar_title.title = titleParam
            }
        }
    }
}
