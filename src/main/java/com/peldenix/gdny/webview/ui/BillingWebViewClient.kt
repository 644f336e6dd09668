/*
 * Drives page loading inside BillingWebViewActivity: it toggles the loading spinner around each
 * page and decides, for every navigation, whether to finish the activity, hand the URL to another
 * app or the store, or load it in the WebView. URLs the activity claims through matchesBillingMode
 * are result signals whose path picks what is passed to finishWithResult. Other URLs are web
 * pages, a fixed chat-open prefix opened externally, or app-scheme links resolved via
 * Intent.parseUri. Both shouldOverrideUrlLoading overloads return true in every branch, so the
 * WebView never follows a link on its own.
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
import com.peldenix.gdny.R
import com.peldenix.gdny.util.extensions.ifNull
import com.peldenix.gdny.util.extensions.setVisible
import timber.log.Timber

class BillingWebViewClient(val activity: BillingWebViewActivity) : WebViewClient() {

    override fun onPageFinished(view: WebView?, url: String?) {
        Timber.d("onPageFinished 1: $url")
        super.onPageFinished(view, url)
        // Hides the progress bar that onPageStarted shows; the lookup runs on every callback, so
        // R.id.view_loading must exist in the activity's layout.
        activity.findViewById<ProgressBar>(R.id.view_loading).setVisible(false)
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        Timber.d("onPageStarted 1: $url")
        super.onPageStarted(view, url, favicon)
        activity.findViewById<ProgressBar>(R.id.view_loading).setVisible(true)
    }

    /**
     * WebResourceRequest overload, which checks the non-billing case first, the reverse of the
     * String overload.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        Timber.d("shouldOverrideUrlLoading 1: ${request?.url}")
        request?.also {
            val scheme = request.url.scheme
            val authority: String? = request.url.authority
            val path: String? = request.url.path
            // Any URL the activity does not claim as a billing callback is handled here, and the
            // method returns true without reaching the final loadUrl.
            if (!activity.matchesBillingMode(scheme, authority)) {

                // The chat-open prefix goes to whatever app handles ACTION_VIEW for it instead of
                // staying in the WebView.
                if (request.url.toString().startsWith("https://api.happytalk.io/api/kakao/chat_open")) {
                    activity.startActivity(
                            Intent(
                                    Intent.ACTION_VIEW,
                                    request.url
                            )
                    )
                    return true
                }

                // Plain web links are loaded in the same WebView explicitly, because returning
                // true cancels the default navigation.
                if (request.url.toString().startsWith("http://") || request.url.toString().startsWith("https://")) {
                    view?.loadUrl(request.url.toString())
                } else {
                    // Other schemes are parsed as intent: URIs, and an unparseable one is
                    // swallowed by returning true. resolveActivity gives null when no installed
                    // app can take the Intent, which leads into the fallback chain below.
                    activity.packageManager.resolveActivity(try { Intent.parseUri(request.url.toString(), Intent.URI_INTENT_SCHEME) } catch (e: URISyntaxException) { return true }, 0) ?: run {
                        //앱이 설치되어 있지 않으면

                        activity.getMarketIntent(request.url.toString())?.let { intent ->

                            activity.startActivity(intent)
                            // Returning Unit keeps the let result non-null after the market intent
                            // starts, so ifNull only receives null when getMarketIntent returned
                            // null.
                            Unit
                        }.ifNull {
                            activity.getIntent(request.url.toString())?.let {
                                activity.startActivity(it)
                            }.ifNull {
                                val packageName: String = when {
                                    request.url.toString().contains("PAYNOW") -> "com.lguplus.paynow"
                                    request.url.toString().contains("ispmobile") -> "kvp.jjy.MispAndroid320"
                                    else -> ""
                                }
                                if ("" !== packageName) {
                                    activity.startActivity(Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + packageName)))
                                } else {
                                    // Neither marker matched, so the URL is loaded in the WebView
                                    // as is.
                                    view?.loadUrl(request.url.toString())
                                }
                            }
                        }
                        return true
                    }
                    // Reached only when resolveActivity found a handler, and the app is then
                    // launched from the Intent getIntent builds for the same URL.
                    val intent: Intent? = activity.getIntent(request.url.toString())
                    activity.startActivity(intent)
                }
                return true
            } else if (path != null) {
                // For a billing callback the path chooses the outcome: /payment_fail and /fail
                // pass true as the second argument, and /changed passes changed = true with
                // RESULT_OK. Unlisted paths fall through to the load below.
                when (path) {
                    "/payment_success" -> {
                        activity.finishWithResult(Activity.RESULT_OK)
                        return true
                    }
                    "/payment_fail" -> {
                        activity.finishWithResult(Activity.RESULT_CANCELED, true)
                        return true
                    }
                    "/success" -> {
                        activity.finishWithResult(Activity.RESULT_OK)
                        return true
                    }
                    "/fail" -> {
                        activity.finishWithResult(Activity.RESULT_CANCELED, true)
                        return true
                    }
                    "/cancel" -> {
                        activity.finishWithResult(Activity.RESULT_CANCELED)
                        return true
                    }
                    "/changed" -> {
                        activity.finishWithResult(Activity.RESULT_OK, changed = true)
                        return true
                    }
                }
            }
        }
        // Billing URLs with an unlisted or null path end up here and are loaded in the WebView.
        view?.loadUrl(request?.url.toString())
        return true
    }


    /**
     * String overload, which checks the billing case first and, for web links, reloads the
     * activity's own page instead of the clicked URL.
     */
    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        Timber.d("shouldOverrideUrlLoading 2: $url")
        Uri.parse(url).also {
            val scheme = it.scheme
            val authority: String? = it.authority
            val path: String? = it.path
            if (activity.matchesBillingMode(scheme, authority)) {
                if (path != null) {
                    when (path) {
                        "/payment_success" -> {
                            activity.finishWithResult(Activity.RESULT_OK)
                            return true
                        }
                        "/payment_fail" -> {
                            activity.finishWithResult(Activity.RESULT_CANCELED, true)
                            return true
                        }
                        "/success" -> {
                            activity.finishWithResult(Activity.RESULT_OK)
                            return true
                        }
                        "/fail" -> {
                            activity.finishWithResult(Activity.RESULT_CANCELED, true)
                            return true
                        }
                        "/cancel" -> {
                            activity.finishWithResult(Activity.RESULT_CANCELED)
                            return true
                        }
                        "/changed" -> {
                            activity.finishWithResult(Activity.RESULT_OK, changed = true)
                            return true
                        }
                    }
                }
                // A billing URL with an unlisted path reloads activity.webPageUrl, posting
                // postData's bytes when present, so a form-based start page is resubmitted instead
                // of fetched with GET.
                if (activity.postData != null) {
                    activity.findViewById<WebView>(R.id.web_view).postUrl(activity.webPageUrl, activity.postData?.toByteArray())
                } else {
                    activity.findViewById<WebView>(R.id.web_view).loadUrl(activity.webPageUrl)
                }
            } else {
                if (url.toString().startsWith("https://api.happytalk.io/api/kakao/chat_open")) {
                    activity.startActivity(
                            Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse(url)
                            )
                    )
                    return true
                }

                // Web links here also reload activity.webPageUrl, not url, with the same
                // post-or-get choice as above.
                if (url!!.startsWith("http://") || url.startsWith("https://")) {
                    if (activity.postData != null) {
                        activity.findViewById<WebView>(R.id.web_view).postUrl(activity.webPageUrl, activity.postData?.toByteArray())
                    } else {
                        activity.findViewById<WebView>(R.id.web_view).loadUrl(activity.webPageUrl)
                    }
                } else {
                    // Same resolve-then-fallback chain as the request overload, but the final step
                    // is OpenMarketAction, which opens a store page only for its two known markers
                    // and otherwise does nothing.
                    activity.packageManager.resolveActivity(try { Intent.parseUri(url.toString(), Intent.URI_INTENT_SCHEME) } catch (e: URISyntaxException) { return true }, 0) ?: run {
                        //앱이 설치되어 있지 않으면
                        activity.getMarketIntent(url.toString())?.let { intent ->
                            activity.startActivity(intent)
                        }.ifNull(OpenMarketAction(this@BillingWebViewClient, url))
                        return true
                    }
                    // A resolvable app link is launched with the Intent getIntent builds from the
                    // URL.
                    val intent = activity.getIntent(url.toString())
                    activity.startActivity(intent)
                    return true
                }
            }

            return true
        }
    }
}
