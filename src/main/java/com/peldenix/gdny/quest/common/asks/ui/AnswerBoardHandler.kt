/*
 * Opens the answer editor for a tapped board, passing the list's channel and the board id, under
 * request code 23.
 */
package com.peldenix.gdny.quest.common.asks.ui

import com.peldenix.gdny.repository.common.model.Board

internal class AnswerBoardHandler(private val activity: AskListActivity) : (Board) -> Unit {
    override fun invoke(board: Board) {
        activity.startActivityForResult(
            activity.newIntentForAnswerAndEditAnswerActivity(activity.channelId, board.id),
             23
        )
    }
}
