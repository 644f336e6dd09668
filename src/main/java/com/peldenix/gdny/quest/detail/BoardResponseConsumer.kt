/*
 * Passes each BoardResponse's board to the FeedCallbacks listener; when the listener is null the
 * call does nothing.
 */
package com.peldenix.gdny.quest.detail

import app.base.FeedCallbacks
import com.peldenix.gdny.repository.legacy.model.BoardResponse
import io.reactivex.functions.Consumer

internal  class BoardResponseConsumer(private val listener: FeedCallbacks?) : Consumer<BoardResponse> {
    override fun accept(t: BoardResponse) {
        listener?.updateBoard(t.board)
    }
}
