/*
 * Logs any error from the stream at Timber's error level.
 */
package app.qna.textanswer.ui

import io.reactivex.functions.Consumer
import timber.log.Timber

object ErrorLogConsumer : Consumer<Throwable> {

    override fun accept(e: Throwable) {
        Timber.e(e)
    }
}
