/*
 * Redraws the detail fragment for each non-null Board the view model posts. The header is bound
 * before the body, so bindFeedBody has the final say on whether the options button shows.
 */
package com.peldenix.gdny.quest.qna.detail.ui

import androidx.lifecycle.Observer

import com.peldenix.gdny.repository.common.model.Board

class BoardObserver(private val fragment:QnADetailFragment) : Observer<Board> {
    override fun onChanged(board: Board?) {
        board?.let {
            fragment.bindShowAllQuestion(board)
            fragment.bindFeedBody(board)
            fragment.bindAnswers(board)
        }
    }
}
