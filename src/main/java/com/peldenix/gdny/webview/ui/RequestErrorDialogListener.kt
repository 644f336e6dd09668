/*
 * Any button press dismisses the dialog first, then closes the activity of the owning
 * WebViewNavigationClient with RESULT_OK; which button was pressed does not change the outcome.
 */
package com.peldenix.gdny.webview.ui

import android.app.Activity
import android.content.DialogInterface
import android.webkit.WebResourceRequest

internal class RequestErrorDialogListener(private var owner: WebViewNavigationClient, var request: WebResourceRequest) :
    DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        owner.activity.closeView(Activity.RESULT_OK)
    }
}
