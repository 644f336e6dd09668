/*
 * Posts the fetched photo question list to the view model's questions LiveData unchanged.
 */
package app.board.qna

import com.peldenix.gdny.repository.board.model.PhotoQuestionsResponse
import io.reactivex.functions.Consumer

class QuestionsConsumer(private val viewModel: TelteVoViewModel) : Consumer<PhotoQuestionsResponse> {
    override fun accept(t: PhotoQuestionsResponse) {
        viewModel.questions.postValue(t.questions)
    }
}
