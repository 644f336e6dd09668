/*
 * Error handler that only logs the throwable and has no callback.
 */
package app.qna.answer.di

import io.reactivex.functions.Consumer
import timber.log.Timber

object ReviewListErrorLogger : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        Timber.e(throwable)
    }
}
