package com.peldenix.gdny.ui.feed.detail.ui

import android.content.DialogInterface

/**
 * Confirms the deletion: the board is deleted through the fragment's view model.
 */
internal class DeleteConfirmListener(private val fragment: FeedListFragment, private val boardId: Long?) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        fragment.viewModel.deleteBoard(boardId)
    }
}
