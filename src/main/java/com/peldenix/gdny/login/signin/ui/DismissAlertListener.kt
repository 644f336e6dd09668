/*
 * Stateless dialog button listener that dismisses whichever dialog was clicked, whatever the
 * button index.
 */
package com.peldenix.gdny.login.signin.ui

import android.content.DialogInterface

object DismissAlertListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
