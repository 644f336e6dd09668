/*
 * Dialog button listener for quest alerts that dismisses the dialog when one is given.
 */
package com.peldenix.gdny.webview.ui

import android.content.DialogInterface

internal object QuestDismissListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        dialog?.dismiss()
    }
}
