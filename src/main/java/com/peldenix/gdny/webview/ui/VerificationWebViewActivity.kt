/*
 * Hosts a self-verification web page in a WebView and reports the outcome to the launching
 * activity as a result. onCreate reads the target URL from the launch intent and appends the user
 * id and path query parameters. It then sets up the toolbar and the WebView, which wipes cache and
 * cookies before loading the page. Navigation and dialogs go to separate client objects that
 * receive this activity and can call the public helpers here to build intents, check URLs or
 * finish. Back navigation steps through WebView history before finishing as cancelled.
 */
package com.peldenix.gdny.webview.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.webkit.CookieManager
import android.webkit.WebSettings
import android.webkit.WebView
import app.base.BaseActivity
import app.config.SelfVerification
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.legacy.Repository
import com.peldenix.gdny.repository.local.LocalRepository
import com.peldenix.gdny.util.UserAgentInterceptor
import dagger.android.AndroidInjection
import kotlinx.android.synthetic.main.activity_web_view.*
import java.net.URISyntaxException
import javax.inject.Inject
import timber.log.Timber

class VerificationWebViewActivity: BaseActivity() {

    @Inject lateinit var localRepository: LocalRepository
    @Inject lateinit var repository: Repository
    /**
     * Set in initWebPageUrl; reading it before then throws because it is lateinit.
     */
    lateinit var webPageUrl: String
    /**
     * Decides how setupWebView loads the page: null means a GET, otherwise the string's bytes are
     * sent as a POST body.
     */
    var postData: String? = null

    override fun showLoading() {}

    override fun hideLoading() {}

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView() {

        web_view.settings.javaScriptEnabled = true
        web_view.settings.builtInZoomControls = true
        web_view.settings.setSupportZoom(true)
        web_view.settings.loadWithOverviewMode = true
        web_view.settings.useWideViewPort = true
        web_view.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        web_view.settings.domStorageEnabled = true
        // Appends to the default agent string instead of replacing it, so the platform
        // identification stays at the front.
        web_view.settings.userAgentString = web_view.settings.userAgentString + UserAgentInterceptor.getUserAgent()
        web_view.settings.allowFileAccess = true
        web_view.settings.javaScriptCanOpenWindowsAutomatically = true
        web_view.settings.setAppCacheEnabled(true)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            WebView.setWebContentsDebuggingEnabled(false)
        }

        web_view.webChromeClient = AlertChromeClient(this@VerificationWebViewActivity)
        web_view.webViewClient = VerificationWebViewClient(this@VerificationWebViewActivity)

        // Cookies are configured and then cleared before the first load, so the page starts
        // without cookies or cached data from earlier sessions.
        configureCookies()
        clearWebData()

        if(postData==null) {
            web_view.loadUrl(webPageUrl)
        }else{
            web_view.postUrl(webPageUrl, postData!!.toByteArray())
        }

    }

    @Throws(URISyntaxException::class)
    fun getIntent(url: String): Intent {
        val i = Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
        i.addCategory(Intent.CATEGORY_BROWSABLE)
        return i
    }
    fun getMarketIntent(url: String): Intent? {
        try {
            val intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
            val packageName = intent.`package`

            return if (!packageName.isNullOrEmpty()) {
                Intent(android.content.Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName"))
            } else null
        } catch (e: Exception) {
            return null
        }
    }

    fun isTrustedUrl(scheme: String?, host: String?): Boolean {
        // Both parts must match exactly, so http, a subdomain or a null host all return false.
        return "https" == scheme && "member.talvaren.com" == host
    }


    private fun configureCookies() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                web_view.settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            }

            val cookieManager = CookieManager.getInstance()
            cookieManager.setAcceptCookie(true)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                cookieManager.setAcceptThirdPartyCookies(web_view, true)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun clearWebData() {
        try {
            web_view.clearCache(true)
            web_view.clearHistory()
            val cookieManager = CookieManager.getInstance();
            // The Lollipop-and-later calls and the older deprecated removals below both run,
            // covering each API level. The callbacks are null, so nothing reports when removal
            // completes.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                cookieManager.flush()
                cookieManager.removeAllCookies(null)
                cookieManager.removeSessionCookies(null)
            }
            cookieManager.removeAllCookie()
            cookieManager.removeExpiredCookie()
            cookieManager.removeSessionCookie()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    private fun initWebPageUrl() {
        webPageUrl = intent.getStringExtra("web_page_url") ?: throw IllegalArgumentException("no web_page_url provided in Intent extras")
        val getParam = localRepository.get("username_")
        val params = "${SelfVerification.USER_ID_KEY}=${getParam}&${SelfVerification.PATH_KEY}=${SelfVerification.PATH_VALUE}"
        webPageUrl = "${webPageUrl}?$params"
        Timber.d("webpageurl=${webPageUrl} postData=${postData}")
    }

    fun finishWithResult(resultCode: Int = Activity.RESULT_CANCELED, failed: Boolean? = null, changed:Boolean? = null) {
        // Each extra is set to true whenever its argument is non-null, whatever its value. With
        // both arguments null, the result carries no data intent.
        var returnIntent: Intent? = failed?.let {
            Intent().apply { putExtra("FAILED", true) }
        }

        // a "changed" result replaces any "failed" result intent
        changed?.let {
            returnIntent = Intent().apply { putExtra("CHANGED", true) }
        }

        setResult(resultCode, returnIntent)
        finish()
        // Called after finish so the closing animation applies to this activity's exit.
        overridePendingTransition(R.anim.hold, R.anim.slide_down)
    }

    override fun onBackPressed() {
        if (web_view.canGoBack()) {
            web_view.goBack()
        } else {
            finishWithResult()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection precedes super.onCreate so the repositories are set before any base-class code
        // runs. initWebPageUrl must run before setupWebView, which reads webPageUrl.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web_view)

        initWebPageUrl()
        setupToolbar()
        setupWebView()

    }

    private fun setupToolbar() {

        toolbar.setTitle("")
        toolbar.setNavigationIcon(R.drawable.nav_ic_back)
        toolbar.setNavigationOnClickListener(CancelClickListener(this@VerificationWebViewActivity))
    }
}
