package app.markdown.editor

import android.content.DialogInterface

internal class ConfirmDismissListener(
    private val activity: BasePostEditActivity
) : DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface, p1: Int) {
        // Re-enables upload after closing so the user can try again.
        di.dismiss()
        activity.setUploadButtonEnabled(true)
    }
}
