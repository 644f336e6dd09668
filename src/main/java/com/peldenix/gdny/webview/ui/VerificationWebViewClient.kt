/*
 * Routes navigation inside the verification WebView. URLs that pass activity.isTrustedUrl either
 * end the activity with a result or load normally; other URLs either load in the view or go to an
 * external app. The page start and finish callbacks show and hide the view_loading progress bar.
 * The two shouldOverrideUrlLoading overloads route alike, except for what an outside http(s) URL
 * loads. Each returns true on every path, so the WebView never loads on its own and every load is
 * issued here.
 */
package com.peldenix.gdny.webview.ui

import android.annotation.TargetApi
import android.app.Activity.RESULT_CANCELED
import android.app.Activity.RESULT_OK
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import java.net.URISyntaxException

import com.peldenix.gdny.R
import com.peldenix.gdny.util.extensions.ifNull
import com.peldenix.gdny.util.extensions.setVisible

import timber.log.Timber

/**
 * Every callback finds views by id through this activity, so its layout must contain view_loading
 * and web_view.
 */
class VerificationWebViewClient(val activity: VerificationWebViewActivity): WebViewClient() {
    override fun onPageFinished(view: WebView?, url: String?) {
        Timber.d("onPageFinished 1: " + url)
        super.onPageFinished(view, url)
        // The bar is looked up on each call, hidden here and shown again by onPageStarted.
        val progressBar = activity.findViewById<ProgressBar>(R.id.view_loading)
        progressBar.setVisible(false)
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        Timber.d("onPageStarted 1: " + url)
        super.onPageStarted(view, url, favicon)
        val progressBar = activity.findViewById<ProgressBar>(R.id.view_loading)
        progressBar.setVisible(true)
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        Timber.d("shouldOverrideUrlLoading 1: " + request?.url)

        // A null request or URL skips all routing and falls to the load at the end.
        request?.url?.let { uri ->
            val scheme = uri.scheme
            val authority :String? = uri.authority
            val path = uri.path
            // Outside isTrustedUrl, http(s) links stay in this WebView, and any other scheme is
            // resolved as an intent: URI and handed to an app or the market.
            if (!activity.isTrustedUrl(scheme, authority)) {
                if (request.url.toString().startsWith("http://") || request.url.toString().startsWith("https://")) {
                    view?.loadUrl(request.url.toString())
                } else {
                    val packageManager: PackageManager = activity.packageManager
                    // parseUri throws URISyntaxException on a malformed intent: URL, which is
                    // consumed here without loading anything.
                    val info: ResolveInfo? = try { packageManager.resolveActivity(Intent.parseUri(request.url.toString(), Intent.URI_INTENT_SCHEME), 0) } catch (e: URISyntaxException) { Timber.w(e); return true }
                    if (info == null) {
                        // No app handles the URL: open the market, or the payment app's store page as a fallback
                        val marketIntent: Intent? = activity.getMarketIntent(request.url.toString())
                        // let yields Unit when a market intent exists, so ifNull receives null
                        // only when getMarketIntent returned null.
                        marketIntent?.let {
                            activity.startActivity(marketIntent)
                        }.ifNull(OpenPaymentAppRequest(this, request, view))
                    } else {
                        // An app resolved, so activity.getIntent rebuilds the URL, and the result
                        // is made browsable before launch.
                        activity.startActivity(browsableIntent(activity.getIntent(request.url.toString())))
                    }
                }
                return true
            } else {
                // Result paths match by substring in the order success, cancel, fail, and only
                // fail passes true to finishWithResult. A page matching none falls through to the
                // plain load below.
                if(path.contains("member/self_validation/verify/success")) {
                    activity.finishWithResult(RESULT_OK)
                    return true
                } else if(path.contains("member/self_validation/verify/cancel")) {
                    activity.finishWithResult(RESULT_CANCELED)
                    return true
                } else if(path.contains("member/self_validation/verify/fail")) {
                    activity.finishWithResult(RESULT_CANCELED, true)
                    return true
                }
            }
        }

        // This is reached for a null request and for isTrustedUrl pages that are not result paths,
        // and loads them as a GET without postData.
        view?.loadUrl(request?.url.toString())

        return true
    }



    /**
     * This is the legacy callback. A trusted URL that is not a result path loads the requested
     * url; an untrusted http(s) URL reloads activity.webPageUrl instead.
     */
    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        Timber.d("shouldOverrideUrlLoading 2: " + url)

        val uri = Uri.parse(url)

        val scheme = uri.scheme
        val authority :String? = uri.authority
        val path = uri.path

        if (activity.isTrustedUrl(scheme, authority)) {
            if(path.contains("member/self_validation/verify/success")) {
                activity.finishWithResult(RESULT_OK)
                return true
            } else if(path.contains("member/self_validation/verify/cancel")) {
                activity.finishWithResult(RESULT_CANCELED)
                return true
            } else if(path.contains("member/self_validation/verify/fail")) {
                activity.finishWithResult(RESULT_CANCELED, true)
                return true
            }


            // Other pages of the trusted site are followed, as the newer callback does. With POST
            // data the requested page is posted that data, encoded as UTF-8.
            if (activity.postData == null) {
                activity.findViewById<WebView>(R.id.web_view).loadUrl(url)
            } else {
                activity.findViewById<WebView>(R.id.web_view).postUrl(url, activity.postData?.toByteArray(charset = Charsets.UTF_8))
            }
        } else {
            // Non-http(s) schemes get the same intent resolution and market fallback as the
            // request callback, with OpenPaymentAppUrl as the store-page fallback.
            if (!url!!.startsWith("http://") && !url.startsWith("https://")) {
                val packageManager: PackageManager = activity.packageManager
                val info: ResolveInfo? = try { packageManager.resolveActivity(Intent.parseUri(url, Intent.URI_INTENT_SCHEME), 0) } catch (e: URISyntaxException) { Timber.w(e); return true }
                if (info == null) {
                    // No app handles the URL: open the market, or the payment app's store page as a fallback
                    val marketIntent: Intent? = activity.getMarketIntent(url)
                    marketIntent?.let {
                        activity.startActivity(marketIntent)
                    }.ifNull(OpenPaymentAppUrl(this, url))
                } else {
                    activity.startActivity(browsableIntent(activity.getIntent(url)))
                }
            } else {
                if (activity.postData == null) {
                    activity.findViewById<WebView>(R.id.web_view).loadUrl(activity.webPageUrl)
                } else {
                    activity.findViewById<WebView>(R.id.web_view).postUrl(activity.webPageUrl, activity.postData?.toByteArray(charset = Charsets.UTF_8))
                }
            }
        }
        return true
    }

    /**
     * Clearing component and selector leaves the launch to be resolved by action, data and
     * categories alone, not by a class named inside the URL.
     */
    private fun browsableIntent(intent: Intent): Intent {
        intent.addCategory(Intent.CATEGORY_BROWSABLE)
        intent.component = null
        intent.selector = null
        return intent
    }
}
