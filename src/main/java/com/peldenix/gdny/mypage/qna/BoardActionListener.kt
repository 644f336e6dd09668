/*
 * Records the acted-on board's id and body on the fragment, then sends profile and timeline-detail
 * actions to moveActivity and the answer action to moveAnswerActivity.
 */
package com.peldenix.gdny.mypage.qna

import com.peldenix.gdny.repository.common.model.Board
import app.feed.action.BoardActionCallback

class BoardActionListener(private val fragment: AskP2PListFragment) : BoardActionCallback {
    override fun onAction(
        action: String,
        _board: Board?
    ) {
        // Set for every action, even unmatched ones; a null board clears boardId and leaves an
        // empty question.
        fragment.boardId = _board?.id
        fragment.question = _board?.body ?: ""

        when(action){
            "ACTION_GO_PROFILES", "ACTION_MOVE_TIME_LINE_DETAIL" -> {
                fragment.event.moveActivity(action,_board)
            }
            "ACTION_MOVE_QNA_ANSWER" -> {
                fragment.event.moveAnswerActivity(_board?.body,_board?.id)
            }
        }
    }
}
