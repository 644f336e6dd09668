package com.peldenix.gdny.mypage.qna

import com.peldenix.gdny.repository.common.model.Board
import com.peldenix.gdny.ui.qna_chat.ui.newIntentForQnaAnswerChatActivity

class AnswerChatClickListener(private val fragment: Ask15sListFragment):Board.OnClickListener {
    /**
     * Opens the answer chat of the clicked board.

     * @param position The clicked position.
     * @param board The clicked board.
     */
    override fun onClick(position:Int, board:Board?) {
        // The fragment may be detached, so activity can be null and the click then does nothing.
        fragment.activity?.apply {
            // A null board passes null group and board IDs through to the chat intent.
            val intent = this.newIntentForQnaAnswerChatActivity(board?.group_id, board?.id)
            startActivity(intent)
        }
    }
}
