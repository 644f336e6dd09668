/*
 * Opens the chat screen for a tapped answer using its question and room ids; does nothing when the
 * fragment is detached.
 */
package com.peldenix.gdny.ui.qna_chat.ui

import app.qna.chat.view.QnaAnswerListModel

class QnaAnswerNavigator(private val fragment: QnaAnswerListFragment) : (QnaAnswerListModel) -> Unit {
    override fun invoke(answer: QnaAnswerListModel) {
        fragment.activity?.apply {
            startActivity(newIntentForQnaAnswerChatActivity(answer.questionId, answer.roomId))
        }
    }

}
