/*
 * Confirm-button handler that asks the view model to delete targetId on the fragment's current
 * board.
 */
package com.peldenix.gdny.quest.qna.detail.ui

import android.content.DialogInterface

class DeleteConfirmListener(private val fragment: QnADetailFragment,private val targetId:Long) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        fragment.qnaViewModel.deleteAskOrAnswer(fragment.boardId, targetId)
    }
}
