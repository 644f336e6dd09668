/*
 * Two extension functions, one on FragmentActivity and one on Context, build the same explicit
 * intent for WebViewActivity. The intent carries the URL, an optional title, the header flag, and
 * the "access-token" and "uid" header values as separate extras. If headers is null or lacks a
 * key, that extra is stored as null. For fragment activities the FragmentActivity version is
 * chosen because its receiver is more specific.
 */
package com.peldenix.gdny.webview.ui

import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import timber.log.Timber

fun FragmentActivity.newIntentForWebViewActivity(
    webPageUrl: String,
    headers: Map<String, String>? = null,
    title: String? = null,
    isNeedHeaders: Boolean = true
) =
    Intent(this, WebViewActivity::class.java).also {
        Timber.d("webviewurl=$webPageUrl")
        it.putExtra("web_page_url", webPageUrl)
        it.putExtra("web_token", headers?.get("access-token"))
        it.putExtra("web_id", headers?.get("uid"))
        it.putExtra("title", title)
        it.putExtra("is_need_headers", isNeedHeaders)
    }

fun Context.newIntentForWebViewActivity(
    webPageUrl: String,
    headers: Map<String, String>? = null,
    title: String? = null,
    isNeedHeaders: Boolean = true
) =
    Intent(this, WebViewActivity::class.java).also {
        Timber.d("webviewurl=$webPageUrl")
        it.putExtra("web_page_url", webPageUrl)
        it.putExtra("web_token", headers?.get("access-token"))
        it.putExtra("web_id", headers?.get("uid"))
        it.putExtra("title", title)
        it.putExtra("is_need_headers", isNeedHeaders)
    }
