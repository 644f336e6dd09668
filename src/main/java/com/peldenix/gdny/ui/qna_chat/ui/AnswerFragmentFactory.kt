/*
 * Builds a new QnaAnswerChatCompleteFragment on each call, using the current board and room ids of
 * the holder's fragment.
 */
package com.peldenix.gdny.ui.qna_chat.ui

class AnswerFragmentFactory(private val holder: ChatStatusAction) : () -> QnaAnswerChatCompleteFragment {
    override fun invoke() = QnaAnswerChatCompleteFragment.newInstance(holder.fragment.boardId, holder.fragment.roomId)
}
