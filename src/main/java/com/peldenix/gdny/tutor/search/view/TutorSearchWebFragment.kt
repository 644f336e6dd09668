/*
 * Shows the area picker web page. In onViewCreated the fragment sets up the toolbar and then the
 * WebView; both steps read synthetic view references that exist only after the layout is inflated.
 * The WebView gets a JavaScript bridge named "android" that passes the picked area to
 * TutorSearchAreaSelectListener. The picker URL then loads with headers from the repository.
 */
package com.peldenix.gdny.tutor.search.view

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import app.config.TutorConfig
import app.tutor.search.bridge.SearchAreaWebBridge
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.tutor.TutorRepository
import com.peldenix.gdny.util.UserAgentInterceptor
import dagger.android.support.DaggerFragment
import kotlinx.android.synthetic.main.fragment_tutor_web_view.*
import javax.inject.Inject

class TutorSearchWebFragment : DaggerFragment() {
    /**
     * This is read only when the URL is built, and string concatenation writes a null value as the
     * text null.
     */
    private var checkedValue: String? = null    // 체크된 값

    /**
     * The listener holds this fragment so it can reach the host activity through fragment.activity
     * when a selection arrives.
     */
    private val areaSelectListener = TutorSearchAreaSelectListener(this@TutorSearchWebFragment)
    @Inject
    lateinit var tutorRepository: TutorRepository

    interface SearchAreaActionListener {
        fun selected(area : String?)
    }


    /**
     * setWebView appends the query after the '#', so the query becomes part of the URL fragment,
     * which page script can read but the browser never sends to the server.
     */
    private var url : String = TutorConfig.TUTOR_HOST+"m/tutor/main/myArea#/areaSearch/picker"


    private fun setToolbar(){

        val toolbar = this.toolbar

        toolbar.title = getString(R.string.tutor_search_select_area_app_bar_title)
        toolbar.setNavigationIcon(R.drawable.nav_ic_back)
        toolbar.setNavigationOnClickListener(TutorSearchBackClickListener(this))
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setWebView() {
        // This is a static, process-wide setting, so it affects every WebView in the app, not just
        // this one.
        WebView.setWebContentsDebuggingEnabled(false)
        val webView = web_view
        val settings : WebSettings = webView.settings

        with(settings) {
            javaScriptEnabled = true
            builtInZoomControls = false
            displayZoomControls = false
            webView.settings.setSupportZoom(false)
            setBuiltInZoomControls(true)
            // Overview mode together with a wide viewport lays the page out at its declared
            // viewport width and scales it to fit the screen.
            loadWithOverviewMode = true
            useWideViewPort = true
            // Every load fetches the page from the network and skips the HTTP cache.
            cacheMode = WebSettings.LOAD_NO_CACHE
            domStorageEnabled = true

            // The app's identifier is appended to the default user agent, which stays in place.
            userAgentString = this.userAgentString + UserAgentInterceptor.getUserAgent()
            allowFileAccess = true
            javaScriptCanOpenWindowsAutomatically = true
            webView.settings.setAppCacheEnabled(true)
        }

        // Page scripts see this as window.android, and the bridge receives both the fragment and
        // the listener that closes the screen.
        webView.addJavascriptInterface(SearchAreaWebBridge(fragment = this, listener = areaSelectListener), "android")

        with(webView) {
            webViewClient = TutorSearchWebViewClient(this@TutorSearchWebFragment)

            val selectUrl = this@TutorSearchWebFragment.url+"?checked="+checkedValue

            // The repository headers go only with this loadUrl request.
            loadUrl(selectUrl, tutorRepository.makeHeaders())
        }
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflates with the fragment's context instead of the supplied inflater, and attachToRoot
        // is false because the fragment manager attaches the view.
        return LayoutInflater.from(context).inflate(R.layout.fragment_tutor_web_view, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setToolbar()
        setWebView()

    }

    companion object {
        @JvmStatic
        fun newInstance(): TutorSearchWebFragment {
            return TutorSearchWebFragment()
        }
    }
}
