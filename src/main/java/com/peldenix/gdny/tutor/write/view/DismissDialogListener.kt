/*
 * Shared stateless dialog listener that dismisses the dialog, whichever button was pressed.
 */
package com.peldenix.gdny.tutor.write.view

import android.content.DialogInterface

object DismissDialogListener: DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
