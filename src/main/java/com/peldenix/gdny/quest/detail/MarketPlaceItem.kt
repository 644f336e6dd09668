package com.peldenix.gdny.quest.detail

import app.base.FeedCallbacks
import com.peldenix.gdny.repository.common.model.Board
import com.peldenix.gdny.repository.common.model.Response
import io.reactivex.functions.Consumer

/**
 * The like removal went through: the board is reloaded, so the handler shows the server's counts.
 */
internal class MarketPlaceItem(private val board: Board,
                  private val viewModel: QuestDetailViewModel,
                  private val handler: FeedCallbacks?) : Consumer<Response> {
    override fun accept(t: Response) {
        board.id?.let { viewModel.getBoard(it, true, handler) }
    }
}
