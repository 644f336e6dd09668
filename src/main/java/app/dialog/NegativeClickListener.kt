/*
 * Runs the dialog's negative callback, if set, then dismisses the dialog.
 */
package app.dialog

import android.view.View

internal class NegativeClickListener(private val dialog: ConfirmDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.negativeListener?.invoke()
        dialog.dismiss()
    }
}
