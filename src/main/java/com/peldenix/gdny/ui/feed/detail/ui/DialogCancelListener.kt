/*
 * Resets the fragment's attach state when the attachment dialog is cancelled, such as by back
 * press or an outside touch.
 */
package com.peldenix.gdny.ui.feed.detail.ui

import android.content.DialogInterface

internal class DialogCancelListener(private val attachmentFragment: QnaCommentFragment) : DialogInterface.OnCancelListener {
    override fun onCancel(dialog: DialogInterface?) {
        attachmentFragment.resetAttachState()
    }
}
