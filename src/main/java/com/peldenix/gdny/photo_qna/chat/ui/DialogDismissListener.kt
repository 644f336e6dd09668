/*
 * Dialog button handler: dismisses the dialog, then sends a back press to the owning fragment's
 * activity if one is attached.
 */
package com.peldenix.gdny.photo_qna.chat.ui

import android.content.DialogInterface

class DialogDismissListener(private val controller: ReviewDialogListener, private val message: String) : DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface, i: Int) {
        di.dismiss()
        controller.fragment.activity?.run {
            this.onBackPressed()
        }
    }
}
