/*
 * Runs the dialog's optional callback, if set, then dismisses the dialog on click.
 */
package com.peldenix.gdny.tutor.result.ui

import android.view.View

class CallbackDismissListener(private val dialog: TutorRequestCancelDialog) : View.OnClickListener {
    override fun onClick(view: View) {
        dialog.callBack?.invoke()
        dialog.dismiss()
    }

}
