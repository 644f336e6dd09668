package app.qna.answer.di

import com.peldenix.gdny.repository.legacy.model.BoardResponse
import f.a.d.g_2
import m.a.b_2

internal class BoardHandler(private val viewModel: QnaBoardViewModel) : g_2<BoardResponse> {
    override fun accept(t: BoardResponse) {
        b_2.d("getBoard: $t")
        // The board body is posted as given; a null board is posted unchanged.
        viewModel._questionBody.postValue(t.board)
    }
}
