/*
 * Opens the Q&A detail screen for a tapped board, passing the list fragment's quest id and that
 * board's id.
 */
package com.peldenix.gdny.quest.qna.list.ui

import com.peldenix.gdny.quest.detail.function.BoardClickListener
import com.peldenix.gdny.quest.qna.detail.ui.QuestQnADetailActivity
import com.peldenix.gdny.repository.common.model.Board

class BoardClickNavigator(val fragment: QuestQnaListFragment) : BoardClickListener {
    override fun onClick(qnaBoard: Board) {
        fragment.startActivity(fragment.context?.let { QuestQnADetailActivity.newInstance(it,fragment.questId,qnaBoard.id) })
    }

}
