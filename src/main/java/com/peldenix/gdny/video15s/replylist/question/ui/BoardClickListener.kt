/*
 * Handles a click on a board item: with a board and an attached activity it opens the QnA answer
 * chat for the board's group_id and id, otherwise it hands a BlockAlertAction to ifNull.
 */
package com.peldenix.gdny.video15s.replylist.question.ui

import com.peldenix.gdny.repository.common.model.Board
import com.peldenix.gdny.ui.qna_chat.ui.newIntentForQnaAnswerChatActivity
import com.peldenix.gdny.util.extensions.ifNull

class BoardClickListener(internal val fragment: QuestionReplyListFragment) : Board.OnClickListener {

    override fun onClick(position: Int, board: Board?) {
        // This chain is null when board is null or the fragment has no activity; that null value
        // is what reaches ifNull.
        board?.let {
            fragment.activity?.let { activity ->
                val intent = activity.newIntentForQnaAnswerChatActivity(it.group_id, it.id)
                activity.startActivity(intent)
            }
        }.ifNull(BlockAlertAction(this))
    }
}
