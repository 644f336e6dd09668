/*
 * Dismisses the review dialog it was built with whenever its view is clicked.
 */
package com.peldenix.gdny.photo_qna.chat.ui

import android.view.View

internal class AfterwardsClickListener(private val dialog: ReviewDialogFragment) :
    View.OnClickListener {
    override fun onClick(v: View) {
        dialog.dismiss()
    }
}
