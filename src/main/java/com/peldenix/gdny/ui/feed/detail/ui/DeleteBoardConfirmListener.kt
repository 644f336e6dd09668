/*
 * Confirm-button handler: asks the survey fragment's view model to delete the board only when the
 * id is non-null, then always dismisses the dialog.
 */
package com.peldenix.gdny.ui.feed.detail.ui

import android.content.DialogInterface

class DeleteBoardConfirmListener(private val voteFragment:QnaModuleSurveyFragment,
                                 private val boardId:Long?) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        boardId?.let { voteFragment.viewModel.deleteBoard(it) }
        dialog.dismiss()
    }
}
