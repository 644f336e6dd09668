/*
 * Dialog button handler that first closes the dialog and then finishes the activity with its
 * result, whichever button was pressed.
 */
package com.peldenix.gdny.play.player

import android.content.DialogInterface

class DialogDismissListener(val activity: StreamingPlayerActivity) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        activity.finishWithResult()
    }
}
