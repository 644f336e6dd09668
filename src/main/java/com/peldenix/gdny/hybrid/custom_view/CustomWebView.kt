/*
 * Extends WebView so one init call configures and loads a hybrid page. Each variant stores the
 * headers, activity and error view and builds the URL, then loadConfiguredUrl attaches settings,
 * the JavaScript bridge, clients and cookies before loading. loadPage later resolves paths against
 * ServerConfig.HYBRID_WEB_HOST using the stored headers. File uploads flow through
 * openFileChooser, then onFileSelectedEvent or cancelPopup, into sendFileCallback.
 */
package com.peldenix.gdny.hybrid.custom_view

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.AttributeSet
import android.view.View
import android.webkit.CookieManager
import android.webkit.ValueCallback
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.Button

import app.config.ServerConfig
import app.webview.bridge.WebBridge

import com.peldenix.talvaren.R

import java.io.File

class CustomWebView: WebView {

    internal var useCache: Boolean? = false
    private var headers: Map<String, String>? = null
    private var activity: Activity? = null
    var sendFileCallback: ValueCallback<Array<Uri>>? = null
    var errorLayout: View? = null

    constructor(context: Context): super(context)

    constructor(context: Context, attrSet: AttributeSet): super(context, attrSet)

    constructor(context: Context, attrSet: AttributeSet, defStyle: Int): super(context, attrSet, defStyle)

    // domainUrl + url 형태
    fun init(headers: Map<String, String>? = null, domainUrl: String = ServerConfig.HYBRID_WEB_HOST, url: String?, activity: Activity?, errorLayout: View?) {
        this.headers = headers
        this.activity = activity
        this.errorLayout = errorLayout

        // A null url leaves only the domain, and no slash is inserted between the parts, so
        // "host/" plus "page" gives "host/page" while "host" plus "page" gives "hostpage".
        val fullUrl = "$domainUrl${url ?: ""}"
        loadConfiguredUrl(fullUrl)
    }

    fun initWithFullUrl(headers: Map<String, String>? = null, url: String, activity: Activity?, errorLayout: View?) {
        this.headers = headers
        this.activity = activity
        this.errorLayout = errorLayout

        loadConfiguredUrl(url)
    }

    // ServerConfig.HYBRID_WEB_HOST + url 형태
    fun init(headers: Map<String, String>? = null, url: String?, activity: Activity?, errorLayout: View?) {
        this.headers = headers
        this.activity = activity
        this.errorLayout = errorLayout

        val fullUrl = "${ServerConfig.HYBRID_WEB_HOST}${url ?: ""}"
        loadConfiguredUrl(fullUrl)
    }

    /**
     * The bridge and clients are attached before loadUrl so the first page already has them; a
     * second init repeats every step and replaces both clients.
     */
    private fun loadConfiguredUrl(fullUrl: String) {
        configureSettings()
        addJsBridge()
        setupViewClient()
        setupChromeClient()
        configureCookies()

        // With headers, they go out as HTTP headers on this first request and also as query
        // parameters; with null or empty headers the URL loads unchanged.
        if (!headers.isNullOrEmpty()) {
            loadUrl(appendAuthParams(fullUrl), headers!!)
        } else {
            loadUrl(fullUrl)
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun configureSettings() {
        settings.apply {
            javaScriptEnabled = true
            setBuiltInZoomControls(false)
            setDisplayZoomControls(false)
            setSupportZoom(false)
            setLoadWithOverviewMode(true)
            setUseWideViewPort(true)
            cacheMode = WebSettings.LOAD_NO_CACHE
            domStorageEnabled = true
            javaScriptCanOpenWindowsAutomatically = true
            setAppCacheEnabled(true)
            savePassword = true
            setGeolocationEnabled(true)
            mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
            // This static switch applies to every WebView in the process, not just this one.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                WebView.setWebContentsDebuggingEnabled(false)
            }
        }
    }

    @SuppressLint("JavascriptInterface")
    private fun addJsBridge() {
        // The bridge captures the activity and headers as they are at this point, and pages reach
        // it under the name android.
        addJavascriptInterface(WebBridge(activity, headers), "android")
    }

    private fun setupViewClient() {
        webViewClient = CustomWebViewClient(this)
    }

    private fun setupChromeClient() {
        webChromeClient = CustomChromeClient(this)
    }

    // 웹으로 경로 이동
    fun loadPage(url: String, useCache: Boolean? = false) {
        this.useCache = useCache
        // Any scheme is dropped and one leading slash removed, so "/detail" becomes "detail" and
        // loads as HYBRID_WEB_HOST + "detail"; unlike the first load, headers are sent here only
        // as query parameters.
        val path = Uri.parse(url).schemeSpecificPart.removePrefix("/")
        if (headers.isNullOrEmpty()) {
            loadUrl(ServerConfig.HYBRID_WEB_HOST + path)
        } else {
            loadUrl(appendAuthParams(ServerConfig.HYBRID_WEB_HOST + path))
        }
    }

    private fun configureCookies() {
        try {
            // A failure here is printed, and loadConfiguredUrl still goes on to load the page.
            CookieManager.getInstance().apply {
                setAcceptCookie(true)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    setAcceptThirdPartyCookies(this@CustomWebView, true)
                    settings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // URL 쿼리 스트링에 인증 파라미터 추가
    private fun appendAuthParams(url: String): String {
        // Existing query parameters are kept and these three are added after them; the os value is
        // read from the st-platform header.
        val uri = Uri.parse(url)
        val builder = uri.buildUpon()
            .appendQueryParameter("access-token", headers?.get("access-token"))
            .appendQueryParameter("uid", headers?.get("uid"))
            .appendQueryParameter("os", headers?.get("st-platform"))
        return builder.build().toString()
    }

    fun openFileChooser() {
        // The view's context must be an Activity or this cast throws, and the caller's result
        // handling must match request code 1000.
        val activity = context as Activity
        activity.startActivityForResult(
            Intent.createChooser(selectedIntent, resources.getString(R.string.selected_app)),
            1000
        )
    }

    private val captureDirectory: File
        get() = File(
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
            "TALVAREN"
        )

    private val captureIntent: Intent
        get() {
            ensureCaptureDirectory()
            return Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                .putExtra(MediaStore.EXTRA_OUTPUT, captureDirectory.toCaptureUri())
        }

    private val selectedIntent: Intent
        get() = Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType("image/*")

    private fun ensureCaptureDirectory() {
        val file = captureDirectory
        if (file.exists().not()) {
            file.mkdir()
        }
    }

    internal fun showErrorMessagePopup(v: WebView?) {
        // Without an error view nothing happens; each call installs a new retry listener on
        // button_refresh.
        errorLayout?.let { errorView ->
            errorView.visibility = View.VISIBLE
            errorView.findViewById<Button>(R.id.button_refresh).setOnClickListener(ErrorViewRetryListener(errorView, v))
        }
    }

    /**
     * This only builds a file Uri and writes no file; at time 1700000000000 ms the name is
     * IMG_1700000000000.jpg inside the given folder.
     */
    private fun File.toCaptureUri(): Uri =
        Uri.fromFile(
            File(
                "$absolutePath${File.separator}IMG_${System.currentTimeMillis()}.jpg")
        )

    fun cancelPopup() {
        // Passing null tells the page the chooser ended with no file, and clearing the field keeps
        // the callback from being used twice.
        sendFileCallback?.onReceiveValue(null)
        sendFileCallback = null
    }

    fun onFileSelectedEvent(uri: Uri) {
        // Delivers the one chosen Uri as a single-element array, and the field is left set.
        sendFileCallback?.onReceiveValue(arrayOf(uri))
    }
}
