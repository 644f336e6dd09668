package app.markdown.editor

import android.content.DialogInterface

/**
 * Button listener that only lets the dialog close.
 */
internal object NoOpDialogListener : DialogInterface.OnClickListener {
    override fun onClick(p0: DialogInterface, p1: Int) {
        // ignore
    }
}
