/*
 * Shared stateless button handler that dismisses whichever dialog was clicked.
 */
package com.peldenix.gdny.chat.message.ui

import android.content.DialogInterface

object  DismissClickListener2 : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
