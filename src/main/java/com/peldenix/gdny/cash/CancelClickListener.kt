/*
 * Dialog button handler that only dismisses the dialog, whichever button was pressed.
 */
package com.peldenix.gdny.cash

import android.content.DialogInterface

internal object CancelClickListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
