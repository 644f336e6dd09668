package com.peldenix.gdny.login.signin.ui

import android.content.DialogInterface

/**
 * Dismisses the dialog whatever button was pressed.
 */
object DismissDialogListener2 : DialogInterface.OnClickListener {
    override fun onClick(p0: DialogInterface?, p1: Int) {
        p0!!.dismiss()
    }
}
