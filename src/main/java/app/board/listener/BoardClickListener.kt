/*
 * Callbacks a board screen's host implements to react to taps: two answer actions without
 * arguments, plus taps on a board, question, interest or live medium, some with their list
 * position.
 */
package app.board.listener

import com.peldenix.gdny.repository.common.model.Board
import com.peldenix.gdny.repository.common.model.Interest
import com.peldenix.gdny.repository.legacy.model.Medium
import com.peldenix.gdny.repository.photo_qna.model.TelteVoQuestion

interface BoardClickListener {
    fun onQnaAnswerClick()
    fun onTelteVoAnswerClick()
    fun onBoardClick(board: Board, position: Int)
    fun onQuestionClick(question: TelteVoQuestion)
    fun onInterestClick(interest: Interest)
    fun onLiveClick(medium: Medium, position: Int)
}
