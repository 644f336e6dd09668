/*
 * A stateless click listener for dialog buttons that only close the dialog.
 */
package com.peldenix.gdny.bankaccount.register

import android.content.DialogInterface

internal object DismissDialogListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
