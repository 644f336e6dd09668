/*
 * Logs the edited board. When the board has an id, posts the edit success message resource
 * together with that id to the view model's upload success state.
 */
package app.poll.edit

import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.common.model.Board
import io.reactivex.functions.Consumer
import timber.log.Timber

internal class UpdateQnaPostSuccessHandler(val viewModel: QnaPostViewModel) : Consumer<Board> {
    override fun accept(board: Board?) {
        Timber.d("updateQnaPost: $board")
        board!!.id?.let {
            viewModel._onUploadSuccessState.postValue(Pair(R.string.feed_question_success_to_edit, it))
        }
    }
}
