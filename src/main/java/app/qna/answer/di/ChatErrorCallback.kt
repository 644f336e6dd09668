/*
 * Error handler that first reports failure to the callback and then logs the throwable.
 */
package app.qna.answer.di

import io.reactivex.functions.Consumer
import timber.log.Timber

class ChatErrorCallback(val callback: (Boolean) -> Unit) : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        callback(false)
        Timber.e(throwable)
    }
}
