package com.peldenix.gdny.ui.feed.detail.ui

import android.content.DialogInterface

/**
 * Confirms the report: the board is reported through the fragment's view model.
 */
internal class ReportConfirmListener(private val fragment: FeedListFragment, private val boardId: Long?) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        fragment.viewModel.reportBoard(boardId)
    }
}
