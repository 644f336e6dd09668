/*
 * Error handler that reports failure to the callback without logging.
 */
package app.qna.answer.di

import io.reactivex.functions.Consumer

class FalseOnErrorCallback(val callback : (success: Boolean) -> Unit) : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        callback(false)
    }
}
