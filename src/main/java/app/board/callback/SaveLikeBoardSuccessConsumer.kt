package app.board.callback

import app.base.FeedActionHandler
import com.peldenix.gdny.repository.common.model.Board
import com.peldenix.gdny.repository.common.model.Response
import io.reactivex.functions.Consumer

/**
 * The like went through: the board is reloaded, so the callback shows the server's counts.
 */
internal class SaveLikeBoardSuccessConsumer(private val board: Board,
                                 private val viewModel: BoardViewModel,
                                 private val callback: FeedActionHandler?) : Consumer<Response> {
    override fun accept(t: Response) {
        board.id?.let { viewModel.getBoard(it, true, callback) }
    }
}
