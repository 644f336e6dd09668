/*
 * Logs any throwable at error level, keeping its stack trace.
 */
package app.qna.answer.di

import io.reactivex.functions.Consumer
import timber.log.Timber

internal object LogError : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        Timber.e(t)
    }
}
