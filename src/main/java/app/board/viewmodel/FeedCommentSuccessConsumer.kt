/*
 * After a comment upload succeeds, logs the response and calls getBoard with the same board id, so
 * the view model fetches that board again.
 */
package app.board.viewmodel

import com.peldenix.gdny.repository.legacy.model.BoardResponse
import io.reactivex.functions.Consumer
import timber.log.Timber

class FeedCommentSuccessConsumer internal constructor(
    private val boardId: Long,
    private val viewModel: QnaBoardViewModel,
    private val data: String
) : Consumer<BoardResponse> {

    override fun accept(res: BoardResponse) {
        Timber.d(res.toString())
        viewModel.getBoard(boardId)
    }
}
