/*
 * For each board response, logs it at debug level, empties the view model's comment text, then
 * asks the view model to reload board boardId with the held callback.
 */
package app.board.callback

import app.base.FeedActionHandler
import com.peldenix.gdny.repository.legacy.model.BoardResponse
import io.reactivex.functions.Consumer
import timber.log.Timber

class BoardLoadConsumer(
    private val boardId: Long,
    private val viewModel: BoardViewModel,
    private val title: String,
    private val callback: FeedActionHandler?
) : Consumer<BoardResponse> {

    override fun accept(response: BoardResponse) {
        Timber.d(response.toString())
        viewModel.mutableComments.value = ""
        viewModel.getBoard(boardId, true, callback)
    }
}
