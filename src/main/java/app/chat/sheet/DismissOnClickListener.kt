/*
 * Closes whichever dialog it is attached to, ignoring which button was pressed.
 */
package app.chat.sheet

import android.content.DialogInterface

internal class DismissOnClickListener : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
