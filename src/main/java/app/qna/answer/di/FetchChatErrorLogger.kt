/*
 * Logs any error from the combined question-and-chat fetch at error level.
 */
package app.qna.answer.di

import io.reactivex.functions.Consumer
import timber.log.Timber

internal object FetchChatErrorLogger : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        Timber.e(e)
    }
}
