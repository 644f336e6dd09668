/*
 * Stateless dialog button listener that dismisses the clicked dialog, whatever the button index.
 */
package com.peldenix.gdny.login.signin.ui

import android.content.DialogInterface

object DismissDialogListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
