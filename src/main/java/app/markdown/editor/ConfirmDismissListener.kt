/*
 * Dialog button handler that closes the dialog and then re-enables the activity's upload button,
 * whichever button was pressed.
 */
package app.markdown.editor

import android.content.DialogInterface

internal class ConfirmDismissListener(
    private val activity: BasePostEditActivity
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        activity.setUploadButtonEnabled(true)
    }
}
