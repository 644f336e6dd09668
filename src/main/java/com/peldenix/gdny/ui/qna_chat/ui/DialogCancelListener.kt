/*
 * Hides the attachment panel when the dialog is cancelled by back or outside touch.
 */
package com.peldenix.gdny.ui.qna_chat.ui

import android.content.DialogInterface

class DialogCancelListener(private val fragment: QnaAnswerChatFragment2) : DialogInterface.OnCancelListener {
    override fun onCancel(dialog: DialogInterface?) {
        fragment.hideAttachmentPanel()
    }
}
