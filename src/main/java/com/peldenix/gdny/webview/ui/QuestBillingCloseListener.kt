/*
 * Click listener that ends QuestBillingWebViewActivity by calling finishWithResult with no
 * arguments.
 */
package com.peldenix.gdny.webview.ui

import android.view.View

internal class QuestBillingCloseListener(private val activity: QuestBillingWebViewActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.finishWithResult()
    }
}
