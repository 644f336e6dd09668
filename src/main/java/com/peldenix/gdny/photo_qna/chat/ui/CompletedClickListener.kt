/*
 * Dismisses its review dialog on click, the same outcome as the afterwards button.
 */
package com.peldenix.gdny.photo_qna.chat.ui

import android.view.View

internal class CompletedClickListener(private val dialog: ReviewDialogFragment) :
    View.OnClickListener {
    override fun onClick(v: View) {
        dialog.dismiss()
    }
}
