/*
 * Shows a confirm-or-cancel alert before deleting a comment.
 */
package com.peldenix.gdny.ui.feed.detail.ui

import androidx.appcompat.app.AlertDialog
import com.peldenix.talvaren.R
import com.peldenix.gdny.util.extensions.toResIdString
import app.feed.model.FeedViewModel

internal class DeleteConfirmDialog(val board: FeedViewModel, val activity: HomeFeedShowAllActivity) : (Long?)->Unit {
    /**
     * The comment id is captured by the positive listener. Cancel has no listener, so AlertDialog
     * just closes on it.
     */
    override fun invoke(commentId: Long?) {
        AlertDialog.Builder(activity)
                .setMessage(R.string.feed_delete_confirm.toResIdString())
                .setNegativeButton(R.string.dialog_cancel.toResIdString(), null)
                .setPositiveButton(R.string.dialog_confirm.toResIdString(), DeleteCommentConfirmListener(this, commentId))
                .create()
                .show()
    }
}
