/*
 * Logs a failed question count request through Timber; qnaCount keeps its value.
 */
package app.teltevo.hot.viewmodel

import io.reactivex.functions.Consumer
import timber.log.Timber

internal object QnaCountErrorLogger : Consumer<Throwable> {
    override fun accept(t: Throwable?) {
        Timber.e(t)
    }
}
