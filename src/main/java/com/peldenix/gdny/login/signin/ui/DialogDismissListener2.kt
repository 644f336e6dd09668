/*
 * Dialog button handler that dismisses the dialog whichever button was pressed.
 */
package com.peldenix.gdny.login.signin.ui

object DialogDismissListener2 : android.content.DialogInterface.OnClickListener {
    override fun onClick(dialog: android.content.DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
