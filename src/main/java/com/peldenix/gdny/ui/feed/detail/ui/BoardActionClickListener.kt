/*
 * Dialog button listener that deletes a board through the activity, choosing the anonymous or the
 * normal delete call by the activity's feedType, then closes the dialog.
 */
package com.peldenix.gdny.ui.feed.detail.ui

import android.content.DialogInterface

internal class BoardActionClickListener(
    private val activity: HomeFeedShowAllActivity,
    private val boardId: Long?,
    private val asAnonymous: Boolean
) : DialogInterface.OnClickListener {
    override fun onClick(
        dialog: DialogInterface,
        which: Int
    ) {
        // A null id skips deletion, but the dialog is still dismissed below.
        boardId?.let {
            when {
                activity.feedType != "anonymous" -> activity.deleteBoard(
                    boardId,
                    asAnonymous
                )
                else -> activity.deleteAnonymousBoard(
                    boardId,
                    asAnonymous
                )
            }
        }
        dialog.dismiss()
    }
}
