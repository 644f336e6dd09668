/*
 * Logs a failed bookmark deletion with the throwable's stack trace.
 */
package app.qna.answer.di

import io.reactivex.functions.Consumer
import timber.log.Timber

internal object DeleteBookmarkError : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        Timber.e(t)
    }
}
