/*
 * Hosts one WebView page named by the launching intent and sends an access token and user id as
 * query parameters. Unless the caller opts out, it also sends them as request headers. onCreate
 * reads the extras and then sets up the toolbar and the WebView, which both rely on the fields it
 * filled. Back navigation walks the page history before closeView sets the result and slides the
 * screen out.
 */
package com.peldenix.gdny.webview.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.webkit.WebSettings
import android.webkit.WebView
import app.base.BaseActivity
import app.feed.model.DeepLinkHandler
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.legacy.Repository
import com.peldenix.gdny.repository.local.LocalRepository
import com.peldenix.gdny.util.UserAgentInterceptor
import dagger.android.AndroidInjection
import kotlinx.android.synthetic.main.activity_web_view.*
import timber.log.Timber
import java.util.HashMap
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject

class WebViewActivity : BaseActivity() {
    lateinit var webPageUrl: String
    var extraText:String?=null
    /**
     * Reused across buildHeaders calls. It is filled only when both the token and the id are
     * known, and it stays empty if that never happens.
     */
    private val headers: MutableMap<String, String> = HashMap()
    private var needHeaders: Boolean = true

    private var accessToken:String?=null
    private var webId:String?=null
    private var title:String?=null


    @Inject lateinit var localRepository: LocalRepository
    @Inject lateinit var repository: Repository

    fun buildResourceUrl(resource: String): String {
        return Uri.parse(resource).buildUpon()
                .appendQueryParameter("access-token", accessToken)
                .appendQueryParameter("uid", webId)
                .build()
                .toString()
    }

    /**
     * Case-sensitive, so "GDNY" does not match. A null scheme or host gives false.
     */
    fun isCustomProtocol(scheme: String?, host: String?): Boolean {
        return "gdny" == scheme && "m" == host
    }

    fun buildHeaders(): Map<String, String> {
        var token = accessToken
        var uid = webId
        if (token != null && uid!=null) {
            val stIndex = localRepository.getLong("lounge_user_idx_").toString()
            headers["access-token"] = token
            headers["uid"] = uid
            headers["st-index"] = stIndex
            headers["st-platform"] = "Android"
            headers["st-platform-version"] = Build.VERSION.RELEASE
            headers["st-app-version"] = "2.2.5"
            // A stored locale takes precedence; without one, the device country is used, not its
            // language.
            headers["st-locale"] = localRepository.get("lounge_user_locale_") ?: Locale.getDefault().country
            headers["st-time-zone"] = TimeZone.getDefault().id
            headers["st-language"] = Locale.getDefault().language
        }

        return headers
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only request code 2005 with RESULT_OK calls the page's verify_return('1'). Every result
        // still reaches the superclass.
        if ( requestCode == 2005 ) {
            if (resultCode == Activity.RESULT_OK) {
                web_view.loadUrl("javascript:verify_return('1')")
            }
        }

        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * The default result is RESULT_CANCELED. overridePendingTransition must follow finish to
     * replace the default exit animation.
     */
    fun closeView(resultCode:Int = Activity.RESULT_CANCELED, failed:Boolean? = null ) {
        var intent:Intent? = null
        // any non-null flag marks the result as failed
        if( failed != null ) {
            intent = Intent().apply {
                this.putExtra("FAILED", true)
            }
        }

        setResult(resultCode, intent)
        finish()
        overridePendingTransition(R.anim.hold, R.anim.exit_to_right)
    }

    override fun onBackPressed() {
        Timber.d("WebViewActivity onBackPressed ${web_view.canGoBack()}")
        // With no history left, back closes the screen as cancelled and with no extras.
        if( web_view.canGoBack() ) {
            web_view.goBack()
        } else {
            closeView()
        }
    }

    override fun showLoading() {
    }

    override fun hideLoading() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_web_view)

        webPageUrl = intent.getStringExtra("web_page_url")
        // A caller that passes no headers (the bank account's terms, event banners) gets the
        // signed-in account's on the service's own pages only; an outside page (a post's link)
        // gets none.
        val accountHeaders = if (DeepLinkHandler.isServicePage(webPageUrl)) repository.makeHeaders() else emptyMap()
        // An intent extra always wins. accountHeaders is empty for non-service pages, so those get
        // null here unless the caller passed a value.
        accessToken = intent.getStringExtra("web_token") ?: accountHeaders["access-token"]
        webId = intent.getStringExtra("web_id") ?: accountHeaders["uid"]
        title = intent.getStringExtra("title")
        // Defaults to true, so headers are sent unless the caller passes false.
        needHeaders = intent.getBooleanExtra("is_need_headers", true)
        if (webPageUrl == null) {
            throw IllegalArgumentException("no web_page_url provided in Intent extras")
        }

        // This must come after the extras are parsed, because the toolbar reads the title and
        // setupWebView reads the token, id and needHeaders.
        setupToolbar()
        setupWebView()
    }

    private fun setupToolbar() {
        with(toolbar) {
            this.title = this@WebViewActivity.title ?: ""
            setNavigationIcon(R.drawable.nav_ic_back)
            setNavigationOnClickListener(BackClickListener(this@WebViewActivity))
        }
    }


    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView() {
        with(web_view) {
            with(settings) {
                javaScriptEnabled = true
                builtInZoomControls = true
                setSupportZoom(true)
                loadWithOverviewMode = true
                useWideViewPort=true
                setCacheMode(WebSettings.LOAD_NO_CACHE)
                domStorageEnabled = true
                // Appends the interceptor's text to the WebView's default user agent instead of
                // replacing it.
                userAgentString = userAgentString + UserAgentInterceptor.getUserAgent()
                this.allowFileAccess = true
                this.javaScriptCanOpenWindowsAutomatically = true
                this.setAppCacheEnabled(true)
                this.displayZoomControls = false
            }

            if (Build.VERSION.SDK_INT >= 19) {
                WebView.setWebContentsDebuggingEnabled(false)
            }

            // The clients are set before the first loadUrl, so the first page's alerts and
            // navigation already go through them.
            webChromeClient = AlertWebChromeClient(this@WebViewActivity)
            webViewClient = WebViewNavigationClient(this@WebViewActivity)

            // Both branches add the query parameters. Only this one also sends the header map,
            // which stays empty if the token or the id is null.
            if( needHeaders ) {
                loadUrl(buildResourceUrl(webPageUrl), buildHeaders())
            }
            else {
                loadUrl(buildResourceUrl(webPageUrl))
            }
        }
    }
}
