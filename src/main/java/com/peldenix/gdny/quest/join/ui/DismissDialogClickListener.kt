/*
 * Dismisses the dialog on any button, whatever value which holds.
 */
package com.peldenix.gdny.quest.join.ui

import android.content.DialogInterface

internal object DismissDialogClickListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
