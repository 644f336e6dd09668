/*
 * Dialog button listener that dismisses the dialog whichever button was pressed.
 */
package com.peldenix.gdny.login.signin.ui

import android.content.DialogInterface

object DismissDialogListener2 : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        // A null dialog throws here.
        dialog!!.dismiss()
    }
}
