/*
 * Base fragment for screens that show a page in a WebView under a toolbar. It inflates a shared
 * layout, and once the view exists it wires the toolbar's back arrow and configures the WebView.
 * It attaches TutorSubWebViewClient and TutorSubWebChromeClient, which reach back into this
 * fragment for its view and activity. Both setup methods are open so subclasses can override them,
 * and neither one loads a URL.
 */
package com.peldenix.gdny.tutor.subview.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.peldenix.talvaren.R
import com.peldenix.gdny.util.UserAgentInterceptor

abstract class BaseTutorWebViewFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return LayoutInflater.from(context).inflate(
            R.layout.fragment_tutor_web_view,
            container,
            false
        )
    }

    /**
     * Setup runs here and not in onCreateView because both methods call requireView(), which
     * throws until onCreateView has returned a view.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setToolbar()
        setWebView()
    }

    open fun setToolbar() {
        val toolbar: Toolbar = requireView().findViewById(R.id.toolbar)

        toolbar.setNavigationIcon(R.drawable.nav_ic_back)
        toolbar.setNavigationOnClickListener(ToolbarBackClickListener(this))
    }

    /**
     * Turns on JavaScript, DOM storage and file access, loads pages without the cache, and appends
     * the text from UserAgentInterceptor to the WebView's default user agent.
     */
    @SuppressLint("SetJavaScriptEnabled")
    open fun setWebView() {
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
            // Both clients hold this fragment so they can toggle its progress bar and show dialogs
            // on its activity.
            webViewClient = TutorSubWebViewClient(this@BaseTutorWebViewFragment)
            webChromeClient = TutorSubWebChromeClient(this@BaseTutorWebViewFragment)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
