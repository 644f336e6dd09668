/*
 * Logs a failed bookmark save with the throwable's stack trace.
 */
package app.qna.answer.di

import io.reactivex.functions.Consumer
import timber.log.Timber

internal object SaveBookmarkError : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        Timber.e(t)
    }
}
