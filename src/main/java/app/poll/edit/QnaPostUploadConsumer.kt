/*
 * Logs an uploaded Board and, only when it has a non-null id, posts the success message resource
 * paired with that id.
 */
package app.poll.edit

import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.common.model.Board
import io.reactivex.functions.Consumer
import timber.log.Timber

class QnaPostUploadConsumer(
    private val viewModel: QnaPostViewModel
) : Consumer<Board> {
    override fun accept(t: Board) {
        Timber.d("uploadQnaPost: $t")

        t.id?.let { id ->
            viewModel._onUploadSuccessState.postValue(R.string.feed_question_success_to_write to id)
        }
    }
}
