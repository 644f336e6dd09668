/*
 * Callback that, given a board, opens the fragment's options dialog with the labels 수정하기 and 삭제하기.
 */
package com.peldenix.gdny.quest.qna.detail.ui

import android.widget.LinearLayout
import com.peldenix.gdny.repository.common.model.Board

class BoardOptionsHandler(private val layout: LinearLayout,
                          private val questId: Long,
                          private val fragment: QnADetailFragment,
        private val board: Board) : kotlin.Function1<Board, kotlin.Unit> {

    override fun invoke(b: Board) {
        val listString = arrayListOf("수정하기","삭제하기")
        // The dialog receives the fragment's boardId rather than the passed board's id, and
        // OptionsDialogListener matches these labels by exact text.
        fragment.showOptionsDialog(fragment.boardId,listString,b)
    }

}
