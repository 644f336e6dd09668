package app.qna.answer.di

import com.peldenix.gdny.repository.qna.model.GetRoomsInQnaResponse
import f.a.d.g_2
import m.a.b_2
import app.qna.chat.view.QnaAnswerListModel

internal class RoomsInQnaHandler(private val viewModel: QnaBoardViewModel) : g_2<GetRoomsInQnaResponse> {
    override fun accept(t: GetRoomsInQnaResponse) {
        b_2.d("getRoomsInBoard: $t")
        // A missing total count shows as zero answers.
        viewModel._answerCount.postValue( t.meta.total_count ?: 0 )
        // A missing total page count falls back to 1, so no further page is assumed.
        viewModel.totalPage = t.meta.total_page ?: 1
        // The posted list holds only this page's results and replaces the previous value.
        viewModel._answerList.postValue(
            t.result.map { r ->
                QnaAnswerListModel(r)
            }
        )
    }
}
