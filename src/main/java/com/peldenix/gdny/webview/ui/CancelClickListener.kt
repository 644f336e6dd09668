/*
 * Click handler that closes the verification screen through the activity's finishWithResult.
 */
package com.peldenix.gdny.webview.ui

import android.view.View

internal class CancelClickListener(private val activity: VerificationWebViewActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        activity.finishWithResult()
    }
}
