/*
 * Shows an area-picker web page in a WebView and relays the pick back through a JavaScript bridge.
 * newInstance packs the current selection and a limit into the arguments. onViewCreated reads them
 * first, then sets up the toolbar and the WebView. The WebView loads the picker with either the
 * limit or the pre-checked area in the query, sending headers from the tutor repository. The
 * bridge gets an AreaSelectedListener, whose selected() call finishes the activity with the
 * result.
 */
package com.peldenix.gdny.tutor.write.view

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.appcompat.widget.Toolbar
import app.config.TutorConfig
import app.webbridge.write.SelectedAreasJsBridge
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.tutor.TutorRepository
import com.peldenix.gdny.util.UserAgentInterceptor
import com.peldenix.gdny.util.extensions.encodeUrl
import dagger.android.support.DaggerFragment
import javax.inject.Inject

class SelectAreaFragment : DaggerFragment() {
    /**
     * Base picker URL; setWebView appends the query string.
     */
    private var tutorHostUrl: String = "${TutorConfig.TUTOR_HOST}m/tutor/main/sidoGugundong"
    private var selectedArea: String? = null
    private var areaSelectedListener = AreaSelectedListener(this)
    /**
     * A value of zero or less means no limit, which switches the page to the pre-checked area
     * mode.
     */
    private var limit = 0

    /**
     * Dagger supplies this when the fragment attaches, before setWebView calls makeHeaders.
     */
    @Inject
    lateinit var tutorRepository: TutorRepository

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        return LayoutInflater.from(context).inflate(
                R.layout.fragment_tutor_write_select_area,
                container,
                false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.selectedArea = arguments?.getString(SELECTED_AREA)
        // Bundle.getInt returns 0 for a missing key, so arguments without a limit take the
        // checked-area branch; SELECTED_LIMIT equals the "limit" key that newInstance writes.
        arguments?.let { this.limit = it.getInt(SELECTED_LIMIT) }

        setToolbar()
        setWebView()
    }

    private fun setToolbar() {
        val toolbar: Toolbar = requireView().findViewById(R.id.toolbar)
        toolbar.setTitle(getString(R.string.tutor_search_select_area_app_bar_title))
        toolbar.setNavigationIcon(R.drawable.nav_ic_back)
        toolbar.setNavigationOnClickListener(SelectAreaBackClickListener(this))
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setWebView() {
        WebView.setWebContentsDebuggingEnabled(false)

        val webView: WebView = requireView().findViewById(R.id.web_view)
        webView.apply {
            settings.apply {
                javaScriptEnabled = true
                setBuiltInZoomControls(false)
                displayZoomControls = false
                setSupportZoom(false)
                builtInZoomControls = true
                loadWithOverviewMode = true
                useWideViewPort = true
                setCacheMode(WebSettings.LOAD_NO_CACHE)
                domStorageEnabled = true
                userAgentString = "$userAgentString${UserAgentInterceptor.getUserAgent()}"
                allowFileAccess = true
                javaScriptCanOpenWindowsAutomatically = true
                setAppCacheEnabled(true)
            }

            // Page script reaches the bridge under the name android.
            addJavascriptInterface(SelectedAreasJsBridge(this@SelectAreaFragment, areaSelectedListener), "android")
            webViewClient = SelectAreaWebViewClient(this@SelectAreaFragment)

            // Example: a limit of 3 loads sidoGugundong?limit=3 and ignores any area. With a limit
            // of 0 and a null area, the query becomes checked=null, because a Kotlin string
            // template renders null as the text null.
            if (this@SelectAreaFragment.limit > 0) {
                val url = "$tutorHostUrl?limit=$limit"
                loadUrl(url, tutorRepository.makeHeaders())
            } else {
                val url = "$tutorHostUrl?checked=${selectedArea?.encodeUrl()}"
                loadUrl(url, tutorRepository.makeHeaders())
            }
        }
    }

    interface OnAreaSelectedListener {
        fun selected(area: String?)
    }

    companion object {
        @JvmStatic
        fun newInstance(selectedArea: String?, limit: Int): SelectAreaFragment {
            val instance = SelectAreaFragment()
            val args = Bundle()
            args.putString(SELECTED_AREA, selectedArea)
            args.putInt("limit",limit)
            instance.arguments = args
            return instance
        }
    }
}
