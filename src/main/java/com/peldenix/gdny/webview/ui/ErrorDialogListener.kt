/*
 * Any button press dismisses the dialog, then closes the activity of the owning
 * WebViewNavigationClient with RESULT_OK.
 */
package com.peldenix.gdny.webview.ui

import android.app.Activity
import android.content.DialogInterface

internal class ErrorDialogListener(private var owner: WebViewNavigationClient) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        owner.activity.closeView(Activity.RESULT_OK)
    }
}
