/*
 * Each response it accepts, whatever its content, makes the view model reload its timeline data.
 */
package app.board.callback

import com.peldenix.gdny.repository.common.model.Response
import io.reactivex.functions.Consumer

/**
 * 피드를 새로고침 한다.
 */
class TimelineRefreshConsumer(
    private val viewModel: BoardViewModel,
    private val userId: Long?
) : Consumer<Response> {
    override fun accept(response: Response) {
        viewModel.getTimeLineData()
    }
}
