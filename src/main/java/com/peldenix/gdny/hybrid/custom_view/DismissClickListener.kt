/*
 * Shared dialog button listener that only dismisses the dialog it belongs to.
 */
package com.peldenix.gdny.hybrid.custom_view

import android.content.DialogInterface

object DismissClickListener : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
