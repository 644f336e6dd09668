/*
 * Builds a new chat fragment from the parent's board and room ids on each call.
 */
package com.peldenix.gdny.ui.qna_chat.ui

class ChatFragmentFactory(private val parent: ChatStatusAction) : () -> QnaAnswerChatFragment {
    override fun invoke(): QnaAnswerChatFragment {
        return QnaAnswerChatFragment.newInstance(parent.fragment.boardId, parent.fragment.roomId)
    }
}
