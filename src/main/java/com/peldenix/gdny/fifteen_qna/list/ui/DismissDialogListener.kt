/*
 * Closes the dialog a button was clicked in, whichever button it was.
 */
package com.peldenix.gdny.fifteen_qna.list.ui

import android.content.DialogInterface

internal object DismissDialogListener : DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface, i: Int) {
        di.dismiss()
    }
}
