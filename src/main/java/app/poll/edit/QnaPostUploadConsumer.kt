package app.poll.edit

import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.common.model.Board
import f.a.d.g_2
import m.a.b_2

class QnaPostUploadConsumer(
    private val viewModel: QnaPostViewModel
) : g_2<Board> {
    override fun accept(t: Board) {
        b_2.d("uploadQnaPost: $t")

        // The success state is posted only when the board has an id; without one, nothing signals
        // success.
        t.id?.let { id ->
            viewModel.onUploadSuccessState.postValue(R.string.feed_question_success_to_write to id)
        }
    }
}
