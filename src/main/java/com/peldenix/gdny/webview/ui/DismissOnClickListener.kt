package com.peldenix.gdny.webview.ui

import android.content.DialogInterface

/**
 * A [DialogInterface.OnClickListener] that dismisses the dialog upon an onClick event. Useful for dialogs that are
 * meant to be closed upon a user response.
 */
internal object DismissOnClickListener : DialogInterface.OnClickListener  {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
