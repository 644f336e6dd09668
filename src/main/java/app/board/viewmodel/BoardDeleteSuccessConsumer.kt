/*
 * Reports a successful board deletion by posting true to the view model's delete result; the
 * response content is not read.
 */
package app.board.viewmodel

import com.peldenix.gdny.repository.common.model.Response
import io.reactivex.functions.Consumer

class BoardDeleteSuccessConsumer internal constructor(private val viewModel: BoardViewModel) :
    Consumer<Response> {
    override fun accept(response: Response) {
        viewModel.boardDeleteResult.postValue(true)
    }
}
