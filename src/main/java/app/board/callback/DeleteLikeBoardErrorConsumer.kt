package app.board.callback

import app.base.FeedActionHandler
import com.peldenix.gdny.repository.common.model.Board
import io.reactivex.functions.Consumer
import timber.log.Timber

/**
 * The like removal failed: the error is logged and the callback gets the board back unchanged.
 */
internal class DeleteLikeBoardErrorConsumer(private val board: Board,
                               private val viewModel: BoardViewModel,
                               private val callback: FeedActionHandler?) : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        Timber.e(t)
        callback?.updateBoard(board)
    }
}
