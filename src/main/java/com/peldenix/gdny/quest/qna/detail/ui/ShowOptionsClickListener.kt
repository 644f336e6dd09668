/*
 * On click, opens the fragment's options dialog with the 수정하기 and 삭제하기 labels, which
 * OptionsDialogListener matches by exact text.
 */
package com.peldenix.gdny.quest.qna.detail.ui

import android.view.View
import com.peldenix.gdny.repository.common.model.Board

class ShowOptionsClickListener(private val fragment: QnADetailFragment, private val board: Board) : View.OnClickListener {

    override fun onClick(v: View?) {
        val listString = arrayListOf("수정하기","삭제하기")
        fragment.showOptionsDialog(fragment.boardId,listString,board)
    }
}
