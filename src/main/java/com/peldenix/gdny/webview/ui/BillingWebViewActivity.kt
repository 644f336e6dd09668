/*
 * Hosts a billing web page in a WebView and reports back to the caller through an activity result.
 * onCreate first resolves the target URL and an optional form body from Intent extras. It then
 * sets up the toolbar and the WebView, whose cookies are wiped and re-seeded from locally stored
 * values before the first load. The page is sent as a POST when a body was built, otherwise as a
 * GET. Back navigation walks the web history before finishing with a canceled result.
 */
package com.peldenix.gdny.webview.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.webkit.CookieManager
import android.webkit.WebSettings
import android.webkit.WebView

import androidx.appcompat.widget.Toolbar

import app.base.BaseActivity
import app.config.PaymentUrls

import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.legacy.Repository
import com.peldenix.gdny.repository.local.LocalRepository
import com.peldenix.gdny.util.UserAgentInterceptor
import com.peldenix.gdny.util.extensions.encodeUrl
import com.peldenix.gdny.util.extensions.ifNull

import dagger.android.AndroidInjection

import timber.log.Timber

import java.net.URISyntaxException
import javax.inject.Inject

class BillingWebViewActivity : BaseActivity() {
    /**
     * Target of the first load. It is assigned in initWebPageUrl, which may append query
     * parameters, and must be set before setupWebView reads it.
     */
    lateinit var webPageUrl : String
    /**
     * Form-encoded POST body. It stays null for the PG page and for unmatched URLs, which makes
     * setupWebView use a plain GET.
     */
    var postData : String? = null

    @Inject
    lateinit var localRepository: LocalRepository

    @Inject
    lateinit var repository: Repository

    /**
     * Pages inside the WebView are popped first. Only when no history is left does the activity
     * close, with RESULT_CANCELED and no result data.
     */
    override fun onBackPressed() {
        if (findViewById<WebView>(R.id.web_view).canGoBack()) {
            findViewById<WebView>(R.id.web_view).goBack()
        } else {
            finishWithResult()
        }
    }

    /**
     * Only the nullness of failed and changed matters: passing false still puts a true extra. With
     * both null, the result carries no Intent.
     */
    internal fun finishWithResult(resultCode: Int = RESULT_CANCELED, failed: Boolean? = null, changed: Boolean? = null) {
        var resultIntent: Intent? = null
        if(failed != null ) {
            resultIntent = Intent()
            resultIntent.putExtra("FAILED", true)
        }

        // a "changed" result replaces a "failed" one
        if(changed != null) {
            resultIntent = Intent()
            resultIntent.putExtra("CHANGED", true)
        }
        setResult(resultCode, resultIntent)
        finish()
        // The exit animation is applied right after finish, so this screen slides out to the right
        // while the previous one holds.
        overridePendingTransition(R.anim.hold, R.anim.exit_to_right)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so localRepository is set before initWebPageUrl
        // reads it.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_web_view)

        // Order matters: setupWebView loads webPageUrl and postData, which initWebPageUrl
        // computes.
        initWebPageUrl()
        setupToolbar()
        setupWebView()
    }

    private fun initWebPageUrl() {
        // A missing extra throws here, so the activity cannot start without a URL.
        webPageUrl = intent.getStringExtra("web_page_url") ?: throw IllegalArgumentException("no web_page_url provided in Intent extras")

        // The PG page branch only adds query parameters and is still loaded by GET. The payment
        // and payment-info branches build a POST body instead, and any other URL is used as given.
        if(webPageUrl.startsWith(PaymentUrls.BILLING_PG_PAGE_LINK)) {
            val userId: String? = localRepository.get("username_")
            val memberNo: String? = localRepository.get("member_no")
            // Example: with stored values a and 7, URL U becomes U?<user id key>=a&<member no
            // key>=7. A missing stored value is interpolated as the text null.
            val param = "${PaymentUrls.PG_GET_DATA_USER_ID_KEY}=$userId&${PaymentUrls.PG_GET_DATA_MEMBER_NO_KEY}=$memberNo"
            webPageUrl = "$webPageUrl?$param"
        } else if(webPageUrl.startsWith(PaymentUrls.BILLING_PAYMENT_LINK)) {
            // 결제 페이지
            val saleInfoId = intent.getStringExtra(PaymentUrls.PAYMENT_POST_DATA_SALEINFO_ID_KEY)
            val policyId = intent.getStringExtra(PaymentUrls.PAYMENT_POST_DATA_POLICY_ID_KEY)
            val accessToken = intent.getStringExtra(PaymentUrls.PAYMENT_POST_DATA_ACCESS_TOKEN_KEY)
            val paymentUserId = intent.getStringExtra(PaymentUrls.PAYMENT_POST_DATA_USER_ID_KEY)

            saleInfoId?.let {
                val params = mapOf(
                        PaymentUrls.PAYMENT_POST_DATA_SALEINFO_ID_KEY to saleInfoId.encodeUrl(),
                        PaymentUrls.PAYMENT_POST_DATA_POLICY_ID_KEY to policyId.encodeUrl()
                )
                postData = params.map { it.key + "=" + it.value }.joinToString { it }

                // With a sale info id, the body carries five &-joined fields in this order: sale
                // info id, policy id, access token, user id and the fixed app call location.
                postData = "${PaymentUrls.PAYMENT_POST_DATA_SALEINFO_ID_KEY}=${saleInfoId.encodeUrl()}&" +
                        "${PaymentUrls.PAYMENT_POST_DATA_POLICY_ID_KEY}=${policyId.encodeUrl()}&" +
                        "${PaymentUrls.PAYMENT_POST_DATA_ACCESS_TOKEN_KEY}=${accessToken.encodeUrl()}&" +
                        "${PaymentUrls.PAYMENT_POST_DATA_USER_ID_KEY}=${paymentUserId.encodeUrl()}&" +
                        "${PaymentUrls.PAYMENT_POST_DATA_CALL_LOCATION_KEY}=${PaymentUrls.PAYMENT_POST_DATA_CALL_LOCATION_APP}"
                webPageUrl = webPageUrl.toString()
            }.ifNull {
                // Without a sale info id, the body keeps only the access token, user id and call
                // location fields.
                postData = "${PaymentUrls.PAYMENT_POST_DATA_ACCESS_TOKEN_KEY}=${accessToken.encodeUrl()}&" +
                        "${PaymentUrls.PAYMENT_POST_DATA_USER_ID_KEY}=${paymentUserId.encodeUrl()}&" +
                        "${PaymentUrls.PAYMENT_POST_DATA_CALL_LOCATION_KEY}=${PaymentUrls.PAYMENT_POST_DATA_CALL_LOCATION_APP}"
            }
        } else if(webPageUrl.startsWith(PaymentUrls.PAYMENT_INFO_LINK)) {
            val accessToken = intent.getStringExtra(PaymentUrls.PAYMENT_POST_DATA_ACCESS_TOKEN_KEY)
            val paymentUserId = intent.getStringExtra(PaymentUrls.PAYMENT_POST_DATA_USER_ID_KEY)

            // The payment-info page gets the same three-field body as a payment page without a
            // sale info id.
            postData = "${PaymentUrls.PAYMENT_POST_DATA_ACCESS_TOKEN_KEY}=${accessToken.encodeUrl()}&" +
                    "${PaymentUrls.PAYMENT_POST_DATA_USER_ID_KEY}=${paymentUserId.encodeUrl()}&" +
                    "${PaymentUrls.PAYMENT_POST_DATA_CALL_LOCATION_KEY}=${PaymentUrls.PAYMENT_POST_DATA_CALL_LOCATION_APP}"
            webPageUrl = webPageUrl.toString()
        }

        Timber.d("webpageurl=$webPageUrl")
    }

    private fun setupToolbar() {
        findViewById<Toolbar>(R.id.toolbar).title = ""

        findViewById<Toolbar>(R.id.toolbar).setNavigationIcon(R.drawable.nav_ic_back)
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener(
                NavigationClickListener(
                        this))
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView() {
        // JavaScript, DOM storage and script-opened windows are enabled, and pages are fetched
        // with LOAD_NO_CACHE.
        findViewById<WebView>(R.id.web_view).settings.javaScriptEnabled = true
        findViewById<WebView>(R.id.web_view).settings.builtInZoomControls = true
        findViewById<WebView>(R.id.web_view).settings.setSupportZoom(true)
        findViewById<WebView>(R.id.web_view).settings.loadWithOverviewMode = true
        findViewById<WebView>(R.id.web_view).settings.useWideViewPort = true
        findViewById<WebView>(R.id.web_view).settings.cacheMode = WebSettings.LOAD_NO_CACHE
        findViewById<WebView>(R.id.web_view).settings.domStorageEnabled = true
        // The suffix is appended directly to the WebView's default user agent string, with no
        // separator added here.
        findViewById<WebView>(R.id.web_view).settings.userAgentString =
                findViewById<WebView>(R.id.web_view).settings.userAgentString + UserAgentInterceptor.getUserAgent()
        findViewById<WebView>(R.id.web_view).settings.allowFileAccess = true
        findViewById<WebView>(R.id.web_view).settings.javaScriptCanOpenWindowsAutomatically = true
        findViewById<WebView>(R.id.web_view).settings.setAppCacheEnabled(true)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // On API 19 and later, remote debugging of WebView contents is switched off; this
            // setting applies to the whole process.
            WebView.setWebContentsDebuggingEnabled(false)
        }

        findViewById<WebView>(R.id.web_view).webChromeClient = AlertChromeClient2(this)
        findViewById<WebView>(R.id.web_view).webViewClient = BillingWebViewClient(this)

        // The cookie policy is set first, then the store is wiped and re-seeded, and only then
        // does the page load. This way the first request already carries the ST and TALVAREN_INFO
        // cookies.
        configureCookies()
        clearSessionsAndCookies();


        postData?.let {
            // With a body, the page is requested by POST, and the string is encoded with Kotlin's
            // default UTF-8.
            findViewById<WebView>(R.id.web_view).postUrl(webPageUrl, it.toByteArray())
        } ?: run {
            findViewById<WebView>(R.id.web_view).loadUrl(webPageUrl)
        }
    }

    private fun configureCookies() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // Compatibility mode lets an HTTPS page load some HTTP subresources (API 21 and
                // later).
                findViewById<WebView>(R.id.web_view).settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE)
            }
            val cookieManager = CookieManager.getInstance()
            cookieManager.setAcceptCookie(true)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // Third-party cookies are enabled per WebView, and only from API 21. Any exception
                // is printed and setup continues.
                cookieManager.setAcceptThirdPartyCookies(findViewById<WebView>(R.id.web_view), true)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }


    }

    override fun showLoading() {

    }

    override fun hideLoading() {

    }

    internal fun matchesBillingMode(mode: String?, platform : String?) : Boolean {
        // Both comparisons are exact and case-sensitive, and a null argument yields false.
        // Example: ("billing", "m") is true, ("billing", "M") is false.
        return "billing" == mode && "m" == platform
    }

    @Throws(URISyntaxException::class)
    fun getIntent(url: String): Intent {
        // Parses an intent: scheme URI and marks it BROWSABLE. A malformed URI throws
        // URISyntaxException to the caller.
        return Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
                .addCategory(Intent.CATEGORY_BROWSABLE)
    }

    fun getMarketIntent(url: String): Intent? {
        try {
            val intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
            val pack = intent.getPackage()
            if (pack == null || 0 == pack.length) {
                return null
            }

            // Example: an intent URI naming package p.q yields a VIEW intent on the market details
            // URI with id=p.q. A missing or empty package, or any parse failure, gives null.
            return Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=$pack")
            )
        } catch (e: Exception) {
            // unparsable URI: no market intent
        }

        return null
    }

    private fun clearSessionsAndCookies() {
        try {
            // clearCache(true) also deletes disk files, and clearHistory empties the back stack
            // that onBackPressed consults.
            findViewById<WebView>(R.id.web_view).clearCache(true)
            findViewById<WebView>(R.id.web_view).clearHistory()

            val cookieManager = CookieManager.getInstance()

            // On API 21 and later, the newer calls run with null callbacks. The legacy remove
            // calls below then run on every version.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                cookieManager.flush()
                cookieManager.removeAllCookies(null);
                cookieManager.removeSessionCookies(null);
            }

            cookieManager.removeAllCookie()
            cookieManager.removeExpiredCookie()
            cookieManager.removeSessionCookie()

            // The stored ST value is re-added for both billing domains only when it is present and
            // non-empty. The TALVAREN_INFO block follows the same rule.
            localRepository.get("cookie_st")?.run {
                if(this.isNotEmpty()) {
                    Timber.d("clearSessionsAndCookies cookie set")
                    cookieManager.setCookie(PaymentUrls.BILLING_DOMAIN, "ST=$this")
                    cookieManager.setCookie(PaymentUrls.BILLING_DOMAIN_MULTIPLE, "ST=$this")
                }
            }

            localRepository.get("TALVAREN_INFO")?.run {
                if(this.isNotEmpty()) {
                    Timber.d("clearSessionsAndCookies cookieInfo set")
                    cookieManager.setCookie(PaymentUrls.BILLING_DOMAIN, "TALVAREN_INFO=$this")
                    cookieManager.setCookie(PaymentUrls.BILLING_DOMAIN_MULTIPLE, "TALVAREN_INFO=$this")
                }
            }
        } catch (e: Exception) {
            // A failure anywhere skips the remaining clearing and re-seeding steps, but
            // setupWebView still goes on to load the page.
            e.printStackTrace()
        }
    }
}
