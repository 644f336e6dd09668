/*
 * Logs a failed photo-question fetch and posts an empty list, so observers still receive a result.
 */
package app.board.qna

import io.reactivex.functions.Consumer
import timber.log.Timber

class QuestionsErrorConsumer(private val viewModel: TelteVoViewModel) : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        Timber.e(t)
        viewModel.questions.postValue(mutableListOf())
    }
}
