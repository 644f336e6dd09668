/*
 * Dialog listener that asks the fragment's view model to delete the board, skips a null id, and
 * always dismisses the dialog.
 */
package com.peldenix.gdny.ui.feed.detail.ui

import android.content.DialogInterface

internal class DeleteBoardClickListener(
    private val host: FeedListFragment,
    private val boardId: Long?
) : DialogInterface.OnClickListener {
    override fun onClick(
        dialog: DialogInterface,
        which: Int
    ) {
        boardId?.let {
            host.viewModel.deleteBoard(it)
        }
        dialog.dismiss()
    }
}
