/*
 * Forwards a tap on the dialog's delete button to onDeleteClicked; the tapped view is not used.
 */
package com.peldenix.gdny.mypage.ui.learn

import android.view.View

/** @see com.peldenix.gdny.mypage.ui.learn.LearnDeleteRequestDialog#onViewCreated */
internal class DialogDeleteClickListener(
        private val dialog: LearnDeleteRequestDialog
) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.onDeleteClicked()
    }
}
