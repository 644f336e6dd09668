/*
 * Dialog button handler that dismisses the dialog, whichever button was pressed.
 */
package com.peldenix.gdny.mypage.ui.meet

import android.content.DialogInterface

object DismissClickListener : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
