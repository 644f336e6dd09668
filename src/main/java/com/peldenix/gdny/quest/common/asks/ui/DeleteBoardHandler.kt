/*
 * Forwards a board's delete action to the list activity, passing only the board id.
 */
package com.peldenix.gdny.quest.common.asks.ui

import com.peldenix.gdny.repository.common.model.Board

internal class DeleteBoardHandler(private val activity: AskListActivity) : (Board) -> Unit {
    override fun invoke(board: Board) {
        activity.deleteAskOrAnswer(board.id)
    }
}
