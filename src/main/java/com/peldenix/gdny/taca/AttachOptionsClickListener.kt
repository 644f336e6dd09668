/*
 * Handles a tap in the dialog list by index: 0 runs the direct-add callback, 1 runs the edit
 * callback, and any other index runs neither. The dialog is then dismissed.
 */
package com.peldenix.gdny.taca

import android.content.DialogInterface

internal class AttachOptionsClickListener(
        private val options: Array<String>,
        private val directAddListener: () -> Unit,
        private val editListener: () -> Unit
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        when (which) {
            0 -> { directAddListener() }
            1 -> { editListener() }
        }
        dialog?.dismiss()
    }
}
