package com.peldenix.gdny.webview.ui

import android.annotation.TargetApi
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AlertDialog
import app.config.SelfVerification
import app.config.ServerUrls
import com.peldenix.gdny.util.extensions.setVisible
import com.peldenix.gdny.welcome.splash.ui.SplashActivity
import kotlinx.android.synthetic.main.activity_web_view.*
import timber.log.Timber

class WebViewNavigationClient (val activity: WebViewActivity) : WebViewClient() {
    /**
     * Host of the oldest history entry, used as the site the session started on; null when history
     * is empty or that URL has no host.
     */
    private fun startHost(view: WebView): String? =
        view.copyBackForwardList().getItemAtIndex(0)?.url?.let { Uri.parse(it).host }

    override fun onPageFinished(view: WebView?, url: String?) {
        Timber.d("onPageFinished 1: $url")
        super.onPageFinished(view, url)

        // A success URL carries the agent code in its last path segment
        url?.let {
            // Example: ".../pay/success/A123" stores "A123"; any URL without "success" anywhere
            // resets extraText to "".
            activity.extraText = when (it.contains("success")) {
                true -> Uri.parse(it).lastPathSegment
                false -> ""
            }
            Timber.d("agentCd ${activity.extraText}")
        }
        activity.view_loading.setVisible(false)
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        Timber.d("onPageStarted 1: $url")
        url?.let {
            val uri = Uri.parse(it)
            // App links are handed over to the splash screen
            if (it.startsWith("talvaren://")) {
                val intent = Intent(activity, SplashActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.data = uri
                activity.startActivity(intent)
                activity.finish()
                return@let
            }
        }

        super.onPageStarted(view, url, favicon)
        activity.view_loading.setVisible(true)
    }

    @TargetApi(21)
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        Timber.d("shouldOverrideUrlLoading 1: ${request?.url}")
        request?.let {
            val url = it.url
            val scheme = url.scheme
            // Authority rather than host is passed, so any port or user info is part of the value
            // isCustomProtocol checks.
            val host = url.authority
            val path = url.path

            if (activity.isCustomProtocol(scheme = scheme, host = host)) {
                // Paths other than these five fall through to the same-host check below;
                // "/validation" opens verification with request code 2005.
                when (path) {
                    "/success" -> {
                        activity.closeView(Activity.RESULT_OK)
                        return true
                    }
                    "/fail" -> {
                        activity.closeView(Activity.RESULT_CANCELED, failed = true)
                        return true
                    }
                    "/validation" -> {
                        activity.startActivityForResult(activity.newIntentForVerificationWebViewActivity(SelfVerification.VERIFICATION_PAGE_URL, null), 2005)
                        return true
                    }
                    "/access_terms" -> {
                        // Fixed message confirming that terms agreement is complete; the OK
                        // listener receives this client and the request.
                        AlertDialog.Builder(activity)
                            .setMessage("약관 동의가 완료되었습니다.")
                            .setPositiveButton("OK", RequestErrorDialogListener(this, it))
                            .create().show()
                        return true
                    }
                    "/cancel" -> {
                        activity.closeView(Activity.RESULT_CANCELED)
                        return true
                    }
                }
            }
            else if (scheme.startsWith("talvaren://")) {
                val intent = Intent(activity, SplashActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.data = url
                activity.startActivity(intent)
            }
        }
        // Only after the first page (canGoBack true) and only for links on the starting host does
        // the client reload the URL itself with activity.buildHeaders, returning true so the
        // WebView does not load it again without them. Example: a session that started on a.com
        // reloads a tap on a.com/pay with headers, while a tap on b.com returns false and loads
        // normally.
        if (view?.canGoBack() == true && request?.url?.host == startHost(view)) {
            view.loadUrl(request?.url.toString(), activity.buildHeaders())
            return true
        }
        else {
            return false
        }
    }

    /**
     * Variant called by versions before API 21, with the same routing as above; it differs in the
     * dialog listener and the hybrid-web branch.
     */
    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        Timber.d("shouldOverrideUrlLoading 2: $url")

        val uri = Uri.parse(url)
        val scheme = uri.scheme
        val host = uri.authority
        val path = uri.path

        if (activity.isCustomProtocol(scheme = scheme, host = host)) {
            when (path) {
                "/success" -> {
                    activity.closeView(Activity.RESULT_OK)
                    return true
                }
                "/fail" -> {
                    activity.closeView(Activity.RESULT_CANCELED, failed = true)
                    return true
                }
                "/validation" -> {
                    activity.startActivityForResult(activity.newIntentForVerificationWebViewActivity(SelfVerification.VERIFICATION_PAGE_URL, null), 2005)
                    return true
                }
                "/access_terms" -> {
                    AlertDialog.Builder(activity)
                        .setMessage("약관 동의가 완료되었습니다.")
                        .setPositiveButton("OK", ErrorDialogListener(this))
                        .create().show()
                    return true
                }
                "/cancel" -> {
                    activity.closeView(Activity.RESULT_CANCELED)
                    return true
                }
            }
        }
        else if (scheme.startsWith("talvaren://")) {
            val intent = Intent(activity, SplashActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.data = uri
            activity.startActivity(intent)
        } else if (activity.webPageUrl.startsWith(ServerUrls.HYBRID_WEB)) {
            activity.web_view.loadUrl(activity.buildResourceUrl(activity.webPageUrl.removePrefix(ServerUrls.HYBRID_WEB)), activity.buildHeaders())
        }

        if (view?.canGoBack() == true && uri.host == startHost(view)) {
            view.loadUrl(url, activity.buildHeaders())
            return true
        }
        else {
            return false
        }
    }
}
