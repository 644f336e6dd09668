/*
 * Watches page loads in the auth web view: handler URLs are passed to AuthWebView instead of being
 * loaded, each finished page forwards its cookies and agent code to the listener, and page starts
 * or errors hide or show the network error panel.
 */
package com.peldenix.gdny.welcome.auth.ui

import android.graphics.Bitmap
import android.net.http.SslError
import android.os.Build
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient

import app.config.AuthUrls

import timber.log.Timber

import java.net.MalformedURLException
import java.net.URL

class AuthWebViewClient(private val webView: AuthWebView) : WebViewClient() {

    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        Timber.d("shouldOverrideUrlLoading 1: $url")
        webView.networkError?.visibility = View.GONE
        // Handler-link URLs are consumed by returning true and handed to AuthWebView.setAuthData;
        // any other URL gets the default result, which lets the WebView load it.
        if (url.startsWith(AuthUrls.AUTH_WEB_HANDLER_LINK)) {
            webView.setAuthData(url)
            return true
        } else {
            return super.shouldOverrideUrlLoading(view, url)
        }
    }

    override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        Timber.d("onPageStarted : $url")
        webView.networkError?.visibility = View.GONE
    }

    override fun onPageFinished(view: WebView, url: String) {
        super.onPageFinished(view, url)
        Timber.d("onPageFinished : $url")

        val cookieStr = webView.getCookie(url, "ST")
        val cookieinfoStr = webView.getCookie(url, "TALVAREN_INFO")
        val agencyCdStr = webView.getAgentCd(url)

        // Cookies are passed before the agent code, so they are saved even if setAgentCdData
        // finishes the activity; with no listener nothing is stored.
        webView.listener?.setCookieData(cookieStr)
        webView.listener?.setCookieInfoData(cookieinfoStr)
        webView.listener?.setAgentCdData(agencyCdStr)

        try {
            val targetUrl: URL = URL(url);
        } catch (e: MalformedURLException) {
            e.printStackTrace();
        }

    }

    override fun onReceivedError(view: WebView, errorCode: Int, description: String, failingUrl: String) {
        Timber.d("onReceivedError: errorCode" + errorCode)
        super.onReceivedError(view, errorCode, description, failingUrl)
    }

    override fun onReceivedHttpError(view: WebView, request: WebResourceRequest, errorResponse: WebResourceResponse) {
        // The status code is only read from Lollipop on, so older devices log 0.
        Timber.d("onReceivedHttpError - statusCode: " + (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) errorResponse.statusCode else 0) + " errorResponse : " + errorResponse)
        super.onReceivedHttpError(view, request, errorResponse)
    }

    override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
        Timber.d("onReceivedSslError: " + error)
        // The default handler cancels the load, and the error panel is then shown so the user can
        // retry.
        super.onReceivedSslError(view, handler, error)
        webView.networkError?.visibility = View.VISIBLE
    }
}
