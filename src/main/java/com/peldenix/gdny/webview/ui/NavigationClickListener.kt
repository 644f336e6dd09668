/*
 * Click listener that ends the given BillingWebViewActivity through finishWithResult, whichever
 * view was clicked.
 */
package com.peldenix.gdny.webview.ui

import android.view.View

class NavigationClickListener(private val activity:BillingWebViewActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        activity.finishWithResult()
    }
}
