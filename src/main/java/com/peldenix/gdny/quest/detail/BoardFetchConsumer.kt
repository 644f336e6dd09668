/*
 * Handles a successful board response by logging it, clearing the view model's comment text, then
 * fetching the board with boardId again.
 */
package com.peldenix.gdny.quest.detail

import app.base.FeedCallbacks
import com.peldenix.gdny.repository.legacy.model.BoardResponse
import io.reactivex.functions.Consumer
import timber.log.Timber

internal class BoardFetchConsumer(
    private val boardId: Long,
    private val viewModel: QuestDetailViewModel,
    private val content: String,
    private val boardsUpdater: FeedCallbacks?
) : Consumer<BoardResponse> {

    override fun accept(response: BoardResponse) {
        Timber.d(response.toString())
        viewModel._comments.value = ""
        // Reloads with the true flag and passes on the optional board updater.
        viewModel.getBoard(boardId, true, boardsUpdater)
    }
}
