/*
 * Forwards any click to closeView on the WebViewActivity it was built with.
 */
package com.peldenix.gdny.webview.ui

import android.view.View

internal class BackClickListener(private val activity: WebViewActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.closeView()
    }
}
