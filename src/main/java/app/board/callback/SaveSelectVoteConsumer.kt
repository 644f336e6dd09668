/*
 * After a vote choice is saved, refetches the board so the handler receives fresh vote state. A
 * null board id is sent as 0, giving getBoard(0, true, callback).
 */
package app.board.callback

import app.base.FeedActionHandler
import com.peldenix.gdny.repository.common.model.Response
import io.reactivex.functions.Consumer

internal class SaveSelectVoteConsumer(private val viewModel: BoardViewModel,
                                      private val boardId: Long?,
                                      private val callback: FeedActionHandler?): Consumer<Response> {
    override fun accept(t: Response) {
        viewModel.getBoard(boardId ?: 0L, true, callback)
    }
}
