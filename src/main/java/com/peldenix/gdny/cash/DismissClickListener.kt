/*
 * Dialog button handler that dismisses its dialog, whatever button fired.
 */
package com.peldenix.gdny.cash

import android.content.DialogInterface

internal object DismissClickListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
