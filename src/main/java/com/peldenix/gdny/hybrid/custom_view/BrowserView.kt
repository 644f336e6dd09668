/*
 * Wraps a CustomWebView and an error view, both inflated from one layout, and forwards setup,
 * history, scroll and reload calls to that web view. Every init variant hands it layout_error so
 * the web view can reveal that view itself. These init calls store the headers and attach the
 * clients, so one of them should run before movePage.
 */
package com.peldenix.gdny.hybrid.custom_view

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import com.peldenix.talvaren.R

import kotlinx.android.synthetic.main.g_browser_view.view.*

class BrowserView: FrameLayout {

    constructor(context: Context): super(context) {
        inflateLayout()
    }

    constructor(context: Context, attrs: AttributeSet): super(context, attrs) {
        inflateLayout()
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int): super(context, attrs, defStyle) {
        inflateLayout()
    }

    private fun inflateLayout() {
        // Passing this as the root attaches the layout's children to this FrameLayout, which is
        // what lets view_browser and layout_error resolve.
        inflate(context, R.layout.g_browser_view, this)
    }

    fun initBrowser(headers: Map<String, String>? = null, url: String?, activity: Activity?) {
        view_browser.init(headers, url, activity, layout_error)
    }

    fun initBrowserWithFullUrl(headers: Map<String, String>? = null, url: String, activity: Activity?) {
        view_browser.initWithFullUrl(headers, url, activity, layout_error)
    }

    fun initBrowser(headers: Map<String, String>? = null, domainUrl: String, url: String?, activity: Activity?) {
        view_browser.init(headers, domainUrl, url, activity, layout_error)
    }

    fun getWebView(): CustomWebView {
        return view_browser
    }

    // Vertical scroll offset of the web content, in pixels.
    fun getWebViewScrollY(): Int {
        return view_browser.scrollY
    }

    fun canGoBack(): Boolean {
        return view_browser.canGoBack()
    }

    fun goBack() {
        view_browser.goBack()
    }

    fun refreshBrowser() {
        view_browser.reload()
    }

    // 웹으로 경로 이동
    fun movePage(url: String, useCache: Boolean?) {
        view_browser.loadPage(url, useCache)
    }
}
