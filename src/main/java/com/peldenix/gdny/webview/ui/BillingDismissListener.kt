/*
 * Dialog button listener that dismisses its dialog; a null dialog is ignored.
 */
package com.peldenix.gdny.webview.ui

import android.content.DialogInterface

internal object BillingDismissListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        dialog?.dismiss()
    }
}
