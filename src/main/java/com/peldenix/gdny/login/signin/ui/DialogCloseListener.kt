/*
 * Click handler that only dismisses the dialog it belongs to, whichever button was pressed.
 */
package com.peldenix.gdny.login.signin.ui

import android.content.DialogInterface

object DialogCloseListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
