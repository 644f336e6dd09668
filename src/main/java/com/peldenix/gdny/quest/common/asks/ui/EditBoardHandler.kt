/*
 * Opens the ask editor for an existing board, prefilled with its body and id, under request code
 * 22.
 */
package com.peldenix.gdny.quest.common.asks.ui

import com.peldenix.gdny.repository.common.model.Board

internal class EditBoardHandler(private val activity: AskListActivity) : (Board) -> Unit {
    override fun invoke(board: Board) {
        activity.startActivityForResult(
            activity.newIntentForAskAndEditActivity(activity.channelId, board.body, board.id),
             22
        )
    }
}
