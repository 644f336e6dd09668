/*
 * Runs the dialog's terms callback on click without dismissing the dialog.
 */
package app.dialog

import android.view.View

internal class TermsClickListener(private val dialog: ConfirmDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.termsListener?.invoke()
    }
}
