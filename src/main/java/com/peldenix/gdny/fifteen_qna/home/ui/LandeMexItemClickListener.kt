/*
 * Routes taps from the shared board list back into LandeMexListFragment. Live and board taps open
 * the detail screen through the fragment, and the other callbacks are left empty.
 */
package com.peldenix.gdny.fifteen_qna.home.ui

import app.board.listener.BoardClickListener
import com.peldenix.gdny.repository.common.model.Board
import com.peldenix.gdny.repository.common.model.Interest
import com.peldenix.gdny.repository.legacy.model.Medium
import com.peldenix.gdny.repository.photo_qna.model.TelteVoQuestion

class LandeMexItemClickListener(
    private val fragment: LandeMexListFragment
) : BoardClickListener {
    /**
     * Empty on purpose: interest, question and answer taps have no effect on this screen.
     */
    override fun onInterestClick(interest: Interest) {}
    override fun onLiveClick(medium: Medium, position: Int) {
        fragment.openLive(medium, position)
    }
    override fun onBoardClick(board: Board, position: Int) {
        fragment.openLandeMex(board, position)
    }
    override fun onQuestionClick(question: TelteVoQuestion) {}
    override fun onQnaAnswerClick() {}
    override fun onTelteVoAnswerClick() {}
}
