package com.peldenix.gdny.quest.detail

import app.base.FeedCallbacks
import com.peldenix.gdny.repository.common.model.Board
import io.reactivex.functions.Consumer
import timber.log.Timber

/**
 * The like like failed: the error is logged and the handler gets the board back unchanged.
 */
internal class DisappearObserver(private val board: Board,
                  private val viewModel: QuestDetailViewModel,
                  private val handler: FeedCallbacks?) : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        Timber.e(t)
        handler?.updateBoard(board)
    }
}
