/*
 * Stateless, shared dialog button listener that only dismisses the dialog it was clicked in.
 */
package com.peldenix.gdny.webview.ui

import android.content.DialogInterface

object DismissClickListener2 : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
