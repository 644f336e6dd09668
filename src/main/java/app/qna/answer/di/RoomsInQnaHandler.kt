/*
 * Applies an answer-rooms response to the view model: posts the total count (0 if absent), stores
 * the page total (1 if absent) and posts every result mapped to a list model.
 */
package app.qna.answer.di

import com.peldenix.gdny.repository.qna.model.GetRoomsInQnaResponse
import io.reactivex.functions.Consumer
import timber.log.Timber
import app.qna.chat.view.QnaAnswerListModel

internal class RoomsInQnaHandler(private val viewModel: QnaBoardViewModel) : Consumer<GetRoomsInQnaResponse> {
    override fun accept(t: GetRoomsInQnaResponse) {
        Timber.d("getRoomsInBoard: $t")
        viewModel._answerCount.postValue( t.meta.total_count ?: 0 )
        viewModel.totalPage = t.meta.total_page ?: 1
        viewModel._answerList.postValue(
            t.result.map { r ->
                QnaAnswerListModel(r)
            }
        )
    }
}
