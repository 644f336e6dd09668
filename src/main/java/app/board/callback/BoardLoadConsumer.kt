package app.board.callback

import app.base.FeedActionHandler
import com.peldenix.gdny.repository.legacy.model.BoardResponse
import f.a.d.g_2
import m.a.b_2

class BoardLoadConsumer(
    private val boardId: Long,
    private val viewModel: BoardViewModel,
    private val title: String,
    private val callback: FeedActionHandler
) : g_2<BoardResponse> {

    /**
     * Logs the response, clears the comment text, then reloads the board with the same callback.
     */
    override fun accept(response: BoardResponse) {
        b_2.d(response.toString())
        // Cleared before the reload so the input is empty whatever the reload returns.
        viewModel.comments.value = ""
        viewModel.getBoard(boardId, true, callback)
    }
}
