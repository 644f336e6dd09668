/*
 * Hosts a full-screen web page for a quest billing flow. onCreate injects dependencies, reads the
 * page URL and four required numeric billing values from the launching intent, and appends them to
 * the URL as a query string. It then sets up the toolbar and web view and loads the page. Cookies
 * are first enabled, then every stored cookie, cache entry and history item is removed before the
 * load, so each launch starts with no earlier web session. Back presses step through web history
 * first and otherwise finish through finishWithResult; the public helpers parse intent-scheme URLs
 * and recognise a billing host and path pair.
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
import app.config.QuestBillingConfig
import app.config.SelfVerification
import com.peldenix.talvaren.R
import com.peldenix.gdny.util.UserAgentInterceptor
import dagger.android.AndroidInjection
import java.net.URISyntaxException
import kotlinx.android.synthetic.main.activity_web_view.*
import timber.log.Timber

class QuestBillingWebViewActivity : BaseActivity() {

    override fun showLoading() {
    }

    override fun hideLoading() {
    }

    /** The web page URL passed in through the Intent extra. */
    internal lateinit var webPageUrl: String

    /** Data to POST to the web page; when null the page is loaded with GET. */
    internal var postData: String?=null

    /**
     * Reads the web page URL and the billing parameters from the invoking intent
     * and appends the parameters to the URL as a query.
     */
    private fun readIntentExtras() {
        webPageUrl = intent.getStringExtra("web_page_url")
        if (webPageUrl == null) throw IllegalArgumentException("no web_page_url provided in Intent extras")

        // Each value defaults to -1 when absent, and the require calls below turn a missing extra
        // into an IllegalArgumentException, so the caller must supply all four; a real stored
        // value of -1 is rejected the same way.
        val channelId = intent.getLongExtra(QuestBillingConfig.CHANNEL_ID_KEY, -1)
        val userId = intent.getLongExtra(SelfVerification.USER_ID_KEY, -1)
        val price = intent.getLongExtra(QuestBillingConfig.PRICE_KEY, -1)
        val cpoint = intent.getLongExtra(QuestBillingConfig.CPOINT_KEY, -1)
        require(channelId != -1L)
        require(userId != -1L)
        require(price != -1L)
        require(cpoint != -1L)

        // Joins "key=value" pairs with "&" in the order channel, user, price, cpoint; for example
        // channelId 7, userId 42, price 1000, cpoint 50 gives "<channel key>=7&<user
        // key>=42&<price key>=1000&<cpoint key>=50". The values are Longs, so they need no
        // escaping.
        val query = QuestBillingConfig.CHANNEL_ID_KEY.plus("=").plus(channelId).plus("&").plus(SelfVerification.USER_ID_KEY.plus("=").plus(userId)).plus("&").plus(QuestBillingConfig.PRICE_KEY.plus("=").plus(price).plus("&").plus(QuestBillingConfig.CPOINT_KEY.plus("=").plus(cpoint)))
        // The field is overwritten in place, so every later use, including the load in
        // setupWebView, sees the URL with the query attached.
        this.webPageUrl = webPageUrl + '?' + query

        Timber.d("webpageurl=" + webPageUrl + " postData=" + postData)
    }

    /**
     * Creates the toolbar.
     */
    private fun setupToolbar() {
        // An empty title keeps the toolbar blank, and navigation clicks go to
        // QuestBillingCloseListener, which receives this activity.
        toolbar.title = ""
        toolbar.setNavigationIcon(R.drawable.nav_ic_back)
        toolbar.setNavigationOnClickListener(QuestBillingCloseListener(this))

    }

    /**
     * Initializes the web view.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView() {
        // Java Script Enabled
        web_view.settings.javaScriptEnabled = true
        // Zoom Controls on
        web_view.settings.builtInZoomControls = true
        web_view.settings.setSupportZoom(true)
        web_view.settings.loadWithOverviewMode = true
        web_view.settings.useWideViewPort = true
        web_view.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        web_view.settings.domStorageEnabled = true
        // Appends the app's suffix to the platform default agent rather than replacing it, so the
        // page still receives the stock WebView agent text.
        web_view.settings.userAgentString = web_view.settings.userAgentString + UserAgentInterceptor.getUserAgent()

        web_view.settings.allowFileAccess = true
        web_view.settings.javaScriptCanOpenWindowsAutomatically = true
        web_view.settings.setAppCacheEnabled(true)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Remote debugging of web contents stays off; the static setter exists only from
            // KitKat, hence the version check.
            WebView.setWebContentsDebuggingEnabled(false)
        }

        // Set Chrome Client
        val chromeClient = QuestBillingChromeClient(this)
        web_view.webChromeClient = chromeClient

        // Set Page Load Callbacks
        val webViewClient = QuestBillingWebViewClient(this)
        web_view.webViewClient = webViewClient

        // Order matters: cookie acceptance is enabled, then cookies, cache and history are wiped,
        // and only then does the load start, so the first request carries no stored cookies but
        // the page can still set new ones.
        configureCookies()
        clearWebCache()

        // postUrl takes bytes, so the string body is encoded with toByteArray (UTF-8) before
        // sending.
        if(postData == null)
            web_view.loadUrl(webPageUrl)
        else
            web_view.postUrl(webPageUrl, postData?.toByteArray())
    }

    /**
     * Blocks active mixed content (scripts) and configures the web view to accept cookies,
     * including third-party cookies.
     */
    private fun configureCookies() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // In compatibility mode the WebView decides per resource type whether insecure
                // content loads on a secure page; the setting exists only from Lollipop.
                web_view.settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            }

            // Allow Cookies
            val cookieManager = CookieManager.getInstance()
            cookieManager.setAcceptCookie(true)

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // Third-party cookie acceptance is set per WebView and only from Lollipop; older
                // versions keep the platform default.
                cookieManager.setAcceptThirdPartyCookies(web_view, true)
            }
        } catch (ex: Exception) {
            // Any failure is printed and swallowed, so cookie setup never aborts onCreate.
            ex.printStackTrace()
        }

    }

    /**
     * Clears the web cache, the history and all cookies.
     */
    private fun clearWebCache() {
        try {
            web_view.clearCache(true)
            web_view.clearHistory()

            val cookieManager = CookieManager.getInstance()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // From Lollipop the asynchronous removal calls run with no completion callback;
                // the older synchronous calls below run on every version as well.
                cookieManager.flush()
                cookieManager.removeAllCookies(null)
                cookieManager.removeSessionCookies(null)
            }
            cookieManager.removeAllCookie()
            cookieManager.removeExpiredCookie()
            cookieManager.removeSessionCookie()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

    }

    /**
     * Injection must precede super.onCreate for dagger.android activities. setContentView must
     * come before the setup calls because they use views from the synthetic layout import.
     * readIntentExtras must run before setupWebView, which loads webPageUrl.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web_view)

        readIntentExtras()
        setupToolbar()
        setupWebView()
    }

    /**
     * Walks back through web history while there is any; otherwise closes with the default
     * RESULT_CANCELED and no result intent.
     */
    override fun onBackPressed() {
        if (web_view.canGoBack()) {
            web_view.goBack()
        } else {
            finishWithResult()
        }
    }

    /**
     * A result intent is created only when failed or changed is non-null, and either flag adds its
     * extra as true even when passed false. When both are given, the second Intent replaces the
     * first, so only CHANGED is returned.
     */
    internal fun finishWithResult(resultCode: Int = Activity.RESULT_CANCELED, failed: Boolean? = null, changed: Boolean? = null) {
        var intent: Intent? = null

        failed?.let {
            intent = Intent()
            intent?.putExtra("FAILED", true)
        }
        changed?.let {
            intent = Intent()
            intent?.putExtra("CHANGED", true)
        }

        setResult(resultCode, intent)
        finish()
        // Sets the exit animation: the screen underneath holds still while this one slides down.
        overridePendingTransition(R.anim.hold, R.anim.slide_down)
    }



    /**
     * Parses an intent: URI and throws URISyntaxException if it is malformed; the browsable
     * category limits resolution to activities that accept links from a browser.
     */
    @Throws(URISyntaxException::class)
    fun getIntent(url: String): Intent {
        return Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
            .addCategory(Intent.CATEGORY_BROWSABLE)
    }

    fun getMarketIntent(url: String): Intent? {
        var marketIntent: Intent? = null
        try {
            val data = Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
            val packageName = data.getPackage()

            //android packagename 체크
            if (packageName == null || packageName.isEmpty())
                return null

            marketIntent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("market://details?id=" + packageName)
            )
        } catch (e: Exception) {
            return null
        }

        return marketIntent

    }

    /**
     * Exact, case-sensitive match on both parts; a null host or path always gives false.
     */
    fun isBillingPage(host: String?, path: String?): Boolean {
        if ( host == "billing" && path == "m"  ) {
            return true
        }
        return false
    }
}
