/*
 * Stateless, shared click handler that closes whichever dialog its button belongs to.
 */
package com.peldenix.gdny.tutor.subview.ui

import android.content.DialogInterface

object DismissDialogClickListener: DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
