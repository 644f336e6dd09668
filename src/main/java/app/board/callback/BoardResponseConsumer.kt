/*
 * Passes the board from a single-board response to the feed handler; with no handler, the result
 * is dropped.
 */
package app.board.callback

import app.base.FeedActionHandler
import com.peldenix.gdny.repository.legacy.model.BoardResponse
import io.reactivex.functions.Consumer

internal class BoardResponseConsumer(private val callback: FeedActionHandler?) : Consumer<BoardResponse> {
    override fun accept(t: BoardResponse) {
        callback?.updateBoard(t.board)
    }
}
