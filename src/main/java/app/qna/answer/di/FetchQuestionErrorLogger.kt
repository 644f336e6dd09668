/*
 * Logs errors from the question-and-room fetch through Timber and does nothing else.
 */
package app.qna.answer.di

import io.reactivex.functions.Consumer
import timber.log.Timber

internal object FetchQuestionErrorLogger : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        Timber.e(throwable)
    }
}
