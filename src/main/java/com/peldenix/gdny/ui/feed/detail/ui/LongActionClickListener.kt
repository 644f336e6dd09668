/*
 * Dialog listener that reports the board through the activity when its id is non-null, then
 * dismisses the dialog in every case.
 */
package com.peldenix.gdny.ui.feed.detail.ui

import android.content.DialogInterface

internal class LongActionClickListener(
    private val activity: HomeFeedShowAllActivity,
    private val boardId: Long?
) : DialogInterface.OnClickListener {
    override fun onClick(
        dialog: DialogInterface,
        which: Int
    ) {
        boardId?.let {
            activity.reportBoard(it)
        }
        dialog.dismiss()
    }
}
