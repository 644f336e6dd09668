/*
 * Success callback that ignores the response, which may be null, and posts true to
 * viewModel.refreshBoard.
 */
package app.board.viewmodel

import com.peldenix.gdny.repository.common.model.Response
import io.reactivex.functions.Consumer

class BoardVoteSaveSuccess(val viewModel: QnaBoardViewModel) : Consumer<Response> {
    override fun accept(postResponse: Response?) {
        viewModel.refreshBoard.postValue(true)
    }
}
