/*
 * Controls navigation in the billing WebView. It shows the activity's loading spinner while a page
 * loads. For each link it either finishes the activity with a payment result, hands the link to
 * another app or the store, or loads a page itself. Both shouldOverrideUrlLoading overloads first
 * ask the activity whether the URL is its billing page, then decide by path marker or scheme.
 * Every branch returns true, so the WebView never follows a link on its own. Intents for installed
 * apps pass through restrictToBrowsable before launch.
 */
package com.peldenix.gdny.webview.ui

import android.annotation.TargetApi
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import java.net.URISyntaxException
import com.peldenix.talvaren.R
import timber.log.Timber
import com.peldenix.gdny.util.extensions.ifNull
import com.peldenix.gdny.util.extensions.setVisible

class QuestBillingWebViewClient internal constructor(internal val activity: QuestBillingWebViewActivity) : WebViewClient() {

    override fun onPageFinished(view: WebView?, url: String?) {
        Timber.d("onPageFinished 1: ${url}")
        super.onPageFinished(view, url)
        // Hides the spinner that onPageStarted shows; both look it up by id on every call.
        activity.findViewById<ProgressBar>(R.id.view_loading).setVisible(false)
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        Timber.d("onPageStarted 1: ${url}")
        super.onPageStarted(view, url, favicon)
        activity.findViewById<ProgressBar>(R.id.view_loading).setVisible(true)
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        Timber.d("shouldOverrideUrlLoading 1: ${request?.url.toString()}")

        request?.let {
            val scheme = it.url.scheme
            val host = it.url.authority
            val path = it.url.path

            // Outside the billing page, a c2c fail URL finishes as a failed cancel, non-web
            // schemes go to other apps, and http or https URLs load in this WebView.
            if (!activity.isBillingPage(scheme, host)) {
                if (it.url.toString().startsWith("c2c://m/fail")) {
                    activity.finishWithResult(Activity.RESULT_CANCELED, failed = true)
                    return true
                } else if (!it.url.toString().startsWith("http://")
                        && !it.url.toString().startsWith("https://")) {

                    // No app handles the link: try the store, else the known payment apps
                    if (activity.packageManager.resolveActivity(try { Intent.parseUri(it.url.toString(), Intent.URI_INTENT_SCHEME) } catch (e: URISyntaxException) { return true }, 0) == null) {
                        // No activity resolves the parsed intent, so the activity's store intent
                        // is tried; when that is null, the marker-based action goes to ifNull.
                        activity.getMarketIntent(it.url.toString())?.let { activity.startActivity(it) } ifNull  OpenMarketForRequestAction(this, it, view)

                    } else {
                        val inetnt = activity.getIntent(it.url.toString())
                        inetnt?.let { target -> restrictToBrowsable(target) }
                        activity.startActivity(inetnt)
                    }
                    // Consuming the link after handing it off keeps the WebView on its current
                    // page.
                    return true
                } else {
                    view?.loadUrl(it.url.toString())
                    return true
                }
            } else {

                // Markers match by substring anywhere in the path, so /a/payment_fail/b gives a
                // failed cancel. Billing paths without a marker fall through to the load below.
                if (path.contains("/payment_success")) {
                    activity.finishWithResult(Activity.RESULT_OK)
                    return true
                } else if (path.contains("/payment_cancel")) {
                    activity.finishWithResult(Activity.RESULT_CANCELED)
                    return true
                } else if (path.contains("/payment_fail")) {
                    activity.finishWithResult(Activity.RESULT_CANCELED, failed = true)
                    return true
                }
            }
        }

        // Reached for a null request or a billing path with no result marker.
        view?.loadUrl(request?.url.toString())
        return true
    }


    /**
     * Uses the same classification as the request overload. For billing paths without a marker and
     * for web links, it reloads the activity's webPageUrl instead of the requested URL.
     */
    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        Timber.d("shouldOverrideUrlLoading 2: ${url}")
        val uri = Uri.parse(url)
        val scheme = uri.scheme
        val host = uri.authority
        val path = uri.path

        if (activity.isBillingPage(scheme, host)) {
            if (path.contains("/payment_success")) {
                activity.finishWithResult(Activity.RESULT_OK)
                return true
            } else if (path.contains("/payment_cancel")) {
                activity.finishWithResult(Activity.RESULT_CANCELED)
                return true
            } else if (path.contains("/payment_fail")) {
                activity.finishWithResult(Activity.RESULT_CANCELED, true)
                return true
            } else {
                // Null postData means the start page is fetched with GET; otherwise the same body
                // is posted again.
                if (activity.postData==null) {
                    activity.findViewById<WebView>(R.id.web_view).loadUrl(activity.webPageUrl)

                } else{
                    activity.findViewById<WebView>(R.id.web_view).postUrl(activity.webPageUrl, activity.postData?.toByteArray())
                }
            }
        } else {

            if (url!!.startsWith("c2c://m/fail")) {

                activity.finishWithResult(Activity.RESULT_CANCELED, true)
                return true
            } else if (!url.startsWith("http://") && !url.startsWith("https://")) {

                // No app handles the link: try the store, else the known payment apps
                if (activity.packageManager.resolveActivity(try { Intent.parseUri(url, Intent.URI_INTENT_SCHEME) } catch (e: URISyntaxException) { return true }, 0) == null) {
                    activity.getMarketIntent(url)?.let { activity.startActivity(it) } ifNull OpenMarketForUrlAction(this, url)

                } else {
                    val inetnt = activity.getIntent(url)
                    inetnt?.let { target -> restrictToBrowsable(target) }
                    activity.startActivity(inetnt)
                }
                return true

            } else {
                if (activity.postData==null) {
                    activity.findViewById<WebView>(R.id.web_view).loadUrl(activity.webPageUrl)

                } else{
                    activity.findViewById<WebView>(R.id.web_view).postUrl(activity.webPageUrl, activity.postData?.toByteArray())
                }
                return  true
            }
        }

        // Only a billing-page reload reaches here; that navigation is consumed as well.
        return true
    }

    /**
     * Changes the intent in place. The browsable category and the cleared component and selector
     * leave it able to reach only activities that accept browsable links, never a named component.
     */
    private fun restrictToBrowsable(intent: Intent) {
        intent.addCategory(Intent.CATEGORY_BROWSABLE)
        intent.component = null
        intent.selector = null
    }

}
