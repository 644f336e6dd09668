/*
 * Forwards a tap on the dialog's cancel button to onCancelClicked; the tapped view is ignored.
 */
package com.peldenix.gdny.mypage.ui.learn

import android.view.View

/**
 * @see com.peldenix.gdny.mypage.ui.learn.LearnDeleteRequestDialog#onViewCreated
 */
internal class DialogCancelClickListener(
        private val dialog: LearnDeleteRequestDialog
) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.onCancelClicked()
    }
}
