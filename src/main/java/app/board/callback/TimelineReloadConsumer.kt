/*
 * After a notice is set, reloads timeline page 1. getTimeLineData resets paging and does nothing
 * while userIdx is -1.
 */
package app.board.callback

import com.peldenix.gdny.repository.common.model.Response
import io.reactivex.functions.Consumer

internal class TimelineReloadConsumer(private val viewModel: BoardViewModel,
                                      private val boardId: Long?): Consumer<Response> {
    override fun accept(t: Response) {
        viewModel.getTimeLineData()
    }
}
