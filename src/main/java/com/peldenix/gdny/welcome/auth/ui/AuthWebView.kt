package com.peldenix.gdny.welcome.auth.ui

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebView
import timber.log.Timber

/**
 * The member site's sign-in / identity page. Its results reach the host through AuthListener: the
 * cookies and the agent code after every page, and the account fields when the page ends on the
 * app handler link.
 */
class AuthWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : WebView(context, attrs) {

    interface AuthListener {
        fun setCookieData(data: String)
        fun setCookieInfoData(data: String)
        fun setAgentCdData(data: String)
        fun setAuthData(callType: String, userIdx: Long, id: String, name: String?, apiToken: String, nickname: String?, accessToken: String, refreshToken: String, avatar: String?, userType: String?, memberNo: String?)
        fun loginFailure()
    }

    var listener: AuthListener? = null
        private set

    var networkError: View? = null
        private set

    private var activity: AuthWebViewActivity? = null

    init {
        @SuppressLint("SetJavaScriptEnabled")
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        CookieManager.getInstance().setAcceptCookie(true)
        webViewClient = AuthWebViewClient(this)
        webChromeClient = AuthWebChromeClient(this)
    }

    fun setActivity(activity: AuthWebViewActivity) {
        this.activity = activity
        this.listener = activity
    }

    fun setNetworkError(view: View) {
        networkError = view
    }

    fun showProgressDialog() {
        activity?.showLoading()
    }

    fun dismissProgressDialog() {
        activity?.hideLoading()
    }

    /**
     * The value of one cookie the page set for url, or "" when there is none.
     */
    fun getCookie(url: String, name: String): String {
        val cookies = CookieManager.getInstance().getCookie(url) ?: return ""
        return cookies.split(";")
            .map { it.trim() }
            .firstOrNull { it.startsWith("$name=") }
            ?.substringAfter("=")
            ?: ""
    }

    /**
     * The guardian agent code the identity page hands back in its url, or "".
     */
    fun getAgentCd(url: String): String {
        return Uri.parse(url).getQueryParameter("agent_cd") ?: ""
    }

    /**
     * Reads the account fields from the app handler link; a link without the required ones is a
     * failed sign-in.
     */
    fun setAuthData(url: String) {
        val uri = Uri.parse(url)
        val callType = uri.getQueryParameter("call_type")
        val userIdx = uri.getQueryParameter("user_idx")?.toLongOrNull()
        val id = uri.getQueryParameter("id")
        val apiToken = uri.getQueryParameter("api_token")
        val accessToken = uri.getQueryParameter("access_token")
        val refreshToken = uri.getQueryParameter("refresh_token")
        if (callType == null || userIdx == null || id == null || apiToken == null || accessToken == null || refreshToken == null) {
            Timber.d("setAuthData: incomplete handler link")
            listener?.loginFailure()
            return
        }
        listener?.setAuthData(
            callType, userIdx, id,
            uri.getQueryParameter("name"),
            apiToken,
            uri.getQueryParameter("nickname"),
            accessToken, refreshToken,
            uri.getQueryParameter("avatar"),
            uri.getQueryParameter("user_type"),
            uri.getQueryParameter("member_no")
        )
    }
}
