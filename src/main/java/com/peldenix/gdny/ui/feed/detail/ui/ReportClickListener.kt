/*
 * Dialog listener that reports the board through the fragment's view model with a toast callback,
 * then dismisses the dialog.
 */
package com.peldenix.gdny.ui.feed.detail.ui

import android.content.DialogInterface

internal class ReportClickListener(
    val host: FeedListFragment,
    private val boardId: Long?
) : DialogInterface.OnClickListener {
    override fun onClick(
        dialog: DialogInterface,
        which: Int
    ) {
        host.viewModel.reportBoard(boardId, ReportToastAction(this))
        dialog.dismiss()
    }
}
