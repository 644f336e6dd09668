/*
 * Shared dialog button handler that only dismisses the dialog, whichever button was pressed.
 */
package com.peldenix.gdny.ui.feed.detail.ui

import android.content.DialogInterface

object DismissDialogListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
