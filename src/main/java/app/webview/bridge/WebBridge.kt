/*
 * Receives link strings from page JavaScript through moveNative and turns each link's host into a
 * native action: a cash withdraw screen, a browser or in-app page, a billing payment page, a mail
 * composer, closing the screen, or a generic view intent. A repeated link is dropped by the
 * blocker before anything else happens. The headers supply the token and user id for payments, and
 * are passed on only to pages on the service's own scheme and host.
 */
package app.webview.bridge

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.webkit.JavascriptInterface
import app.config.PaymentUrls
import app.config.ServerUrls
import com.peldenix.talvaren.R
import com.peldenix.gdny.cash.CashTab
import com.peldenix.gdny.cash.newIntentForCashActivity
import com.peldenix.gdny.util.DuplicatedCallBlocker
import com.peldenix.gdny.webview.ui.newIntentForBillingWebViewActivity
import com.peldenix.gdny.webview.ui.newIntentForWebViewActivity
import timber.log.Timber

class WebBridge(
    val activity: Activity?,
    val headers: Map<String, String>?) {

    private val duplicatedCallBlocker by lazy { DuplicatedCallBlocker<String?>() }

    @JavascriptInterface
    fun moveNative(urlString: String?) {
        if (duplicatedCallBlocker.isDuplicated(urlString)) return

        Timber.d("Move Native URL : $urlString")
        logMove(urlString)
        // A null link still passes the duplicate check and logging before it is dropped here.
        if (null == urlString) return
        try {
            val url = Uri.parse(urlString)
            when (url.host) {
                "challenge_cash_refund" -> {
                    activity?.apply {
                        startActivity(newIntentForCashActivity(CashTab.Withdraw))
                        overridePendingTransition(R.anim.enter_from_right, R.anim.hold)
                    }

                }
                "webpage" -> {
                    var webUri: Uri? = null
                    // opens in the external browser unless to_browser says otherwise
                    var toBrowser = true
                    try {
                        // If parsing throws, webUri stays null and the request ends with the error
                        // log below.
                        webUri = Uri.parse(Uri.decode(url.getQueryParameter("url")))
                        // toBoolean is true only for "true" in any case, so to_browser=yes also
                        // opens the in-app view.
                        url.getQueryParameter("to_browser")?.let { toBrowser = it.toBoolean() }
                    } catch (e: Exception) {
                        Timber.e(e)
                    }

                    if (webUri != null) {
                        if (toBrowser) {
                            activity?.startActivity(Intent(Intent.ACTION_VIEW, webUri))
                        } else {
                            activity?.apply {
                                // The page gets headers only when headersFor finds that it shares
                                // the service's scheme and host.
                                startActivity(newIntentForWebViewActivity(webUri.toString(), headersFor(webUri)))
                            }
                        }
                    } else {
                        Timber.e("webpage url is null")
                    }
                }
                "challenge_payment" -> {
                    Timber.d("challenge_payment:${url.schemeSpecificPart?.removePrefix("?")}")
                    val payKey = url.getQueryParameter("request_pay_key")
                    val payType = url.getQueryParameter("request_pay_type")

                    val accessToken = headers?.get("access-token")
                    val userId = headers?.get("uid")
                    // All four values are needed, two from the link and two from the headers;
                    // otherwise nothing happens.
                    if (null != payKey && null != payType && null != accessToken && null != userId) {
                        activity?.apply {
                            startActivityForResult(
                                newIntentForBillingWebViewActivity(
                                    PaymentUrls.BILLING_PAYMENT_LINK,
                                    mapOf(
                                        PaymentUrls.PAYMENT_POST_DATA_PAY_KEY to payKey,
                                        PaymentUrls.PAYMENT_POST_DATA_PAY_TYPE to payType,
                                        PaymentUrls.PAYMENT_POST_DATA_ACCESS_TOKEN_KEY to accessToken,
                                        PaymentUrls.PAYMENT_POST_DATA_USER_ID_KEY to userId
                                    )
                                ),
                                6003
                            )
                        }
                    }
                }
                "send_mail" -> {
                    // A missing to parameter gives a plain mailto: link with no recipient.
                    val to = url.getQueryParameter("to") ?: ""
                    activity?.apply {
                        val mailUri = Uri.parse("mailto:$to")
                        try {
                            startActivity(Intent(Intent.ACTION_SENDTO, mailUri))
                        } catch(ignore: Exception) { }
                    }
                }
                "close" -> {
                    (activity as? ClosableView)?.close()
                }
                else -> {
                    // A host with no handler throws here, and the outer catch logs the error.
                    activity?.startActivityForResult(Intent(Intent.ACTION_VIEW, url), 5001)
                }
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    /**
     * Returns the bridge headers only for a URI whose host and scheme match the service base URL,
     * both compared ignoring case; a base URL with no host gives null.
     */
    private fun headersFor(uri: Uri): Map<String, String>? {
        val serviceUri = Uri.parse(ServerUrls.URL_TALVAREN)
        val serviceHost = serviceUri.host ?: return null
        return if (serviceHost.equals(uri.host, ignoreCase = true) &&
            serviceUri.scheme.equals(uri.scheme, ignoreCase = true)) headers else null
    }

    private fun logMove(url: String?) {
    }
}
