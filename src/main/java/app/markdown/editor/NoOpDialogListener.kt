/*
 * Dialog button handler that does nothing, for buttons needing no action.
 */
package app.markdown.editor

import android.content.DialogInterface

internal object NoOpDialogListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        // ignore
    }
}
