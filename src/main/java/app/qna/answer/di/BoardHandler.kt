/*
 * Logs a successful board response at debug level, then posts its board to the view model's
 * question body.
 */
package app.qna.answer.di

import com.peldenix.gdny.repository.legacy.model.BoardResponse
import io.reactivex.functions.Consumer
import timber.log.Timber

internal class BoardHandler(private val viewModel: QnaBoardViewModel) : Consumer<BoardResponse> {
    override fun accept(t: BoardResponse) {
        Timber.d("getBoard: $t")
        viewModel._questionBody.postValue(t.board)
    }
}
