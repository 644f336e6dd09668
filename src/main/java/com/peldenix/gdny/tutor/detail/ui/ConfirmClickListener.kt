/*
 * Runs the dialog's callback, if one is set, and then dismisses the dialog.
 */
package com.peldenix.gdny.tutor.detail.ui

import android.view.View

internal class ConfirmClickListener(private val dialog: WriteSuggestionDialog) : View.OnClickListener {

    override fun onClick(v: View?) {
        dialog.callBack?.invoke()
        dialog.dismiss()
    }

}
