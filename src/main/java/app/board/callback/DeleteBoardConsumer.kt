/*
 * After a delete succeeds, reloads timeline page 1 through the view model, then asks the optional
 * feed handler to update its boards.
 */
package app.board.callback

import app.base.FeedActionHandler
import com.peldenix.gdny.repository.common.model.Response
import io.reactivex.functions.Consumer

internal class DeleteBoardConsumer(private val viewModel: BoardViewModel,
                                   private val boardId: Long?,
                                   private val callback: FeedActionHandler?): Consumer<Response> {
    override fun accept(t: Response) {
        viewModel.getTimeLineData()
        callback?.updateBoards()
    }
}
