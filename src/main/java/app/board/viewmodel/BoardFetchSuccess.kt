/*
 * Success callback that posts the response's board to viewModel.board and leaves refreshBoard
 * untouched.
 */
package app.board.viewmodel

import com.peldenix.gdny.repository.legacy.model.BoardResponse
import io.reactivex.functions.Consumer

class BoardFetchSuccess(val viewModel: QnaBoardViewModel) : Consumer<BoardResponse> {
    override fun accept(boardResponse: BoardResponse) {
        viewModel.board.postValue(boardResponse.board)
    }
}
