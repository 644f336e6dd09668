/*
 * Positive-button handler that deletes the comment through the dialog owner's activity, then
 * dismisses.
 */
package com.peldenix.gdny.ui.feed.detail.ui

import android.content.DialogInterface

internal class DeleteCommentConfirmListener(val dialog: DeleteConfirmDialog, val commentId: Long?) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        // A null commentId skips the delete, but the dialog is still dismissed.
        commentId?.let {
            // this.dialog is the DeleteConfirmDialog, while the dialog parameter is the Android
            // DialogInterface.
            this.dialog.activity.deleteComment(it)
        }
        dialog.dismiss()
    }
}
