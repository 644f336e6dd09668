/*
 * Success callback that takes a BoardResponse, discards it, and posts true to
 * viewModel.refreshBoard.
 */
package app.board.viewmodel

import com.peldenix.gdny.repository.legacy.model.BoardResponse
import io.reactivex.functions.Consumer

class BoardTypeRefreshSuccess(val viewModel: QnaBoardViewModel) : Consumer<BoardResponse> {
    override fun accept(boardResponse: BoardResponse?) {
        viewModel.refreshBoard.postValue(true)
    }
}
