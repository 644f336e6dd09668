/*
 * Stateless singleton button listener that only dismisses its dialog; the alert dialog's OK button
 * uses it.
 */
package com.peldenix.gdny.webview.ui

import android.content.DialogInterface

internal object DismissClickListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
