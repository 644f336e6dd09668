/*
 * Runs the dialog's positive callback, if set, then dismisses the dialog.
 */
package app.dialog

import android.view.View

internal class PositiveClickListener(private val dialog: ConfirmDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.positiveListener?.invoke()
        dialog.dismiss()
    }
}
