/*
 * Error handler that logs the throwable, then reports failure to the callback.
 */
package app.qna.answer.di

import io.reactivex.functions.Consumer
import timber.log.Timber

class LogAndFalseErrorHandler(val callback: (success: Boolean) -> Unit) : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        Timber.e(throwable)
        callback(false)
    }
}
