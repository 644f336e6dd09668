/*
 * Click handler that passes its stored board to the caller's onThirdAction callback. That is the
 * same callback the more-button handler calls, so the two differ only by the view they are
 * attached to. The remaining constructor values follow the shared sibling listener layout.
 */
package com.peldenix.gdny.quest.board

import android.view.View
import com.peldenix.gdny.repository.common.model.Board

internal class HideClickListener(private val holder:BoardAdapter.BoardViewHolder,
                                 private val board:Board,
                                 private val userId:Long?,
                                 private val role:String?,
                                 private val onFirstAction:(board:Board) -> Unit,
                                 private val onSecondAction:(board:Board) -> Unit,
                                 private val onThirdAction:(board:Board) -> Unit,
                                 private val editListener:(Board, Board)->Unit,
                                 private val deleteListener:(Board, Board)->Unit) : View.OnClickListener {
    /**
     * Each click calls onThirdAction once with the board given at construction.
     */
    override fun onClick(v: View) {
        onThirdAction(board)
    }
}
