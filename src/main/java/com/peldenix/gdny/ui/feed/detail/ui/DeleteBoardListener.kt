/*
 * Dialog button handler that asks the fragment's view model to delete the board when an id exists,
 * and always dismisses the dialog.
 */
package com.peldenix.gdny.ui.feed.detail.ui

import android.content.DialogInterface

class DeleteBoardListener(private val fragment: QnaModuleMatchFragment, private val boardId: Long?) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        boardId?.let {
            this.fragment.viewModel.deleteBoard(it)
        }
        dialog.dismiss()
    }
}
