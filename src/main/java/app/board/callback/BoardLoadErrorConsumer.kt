/*
 * Logs a failed single-board fetch at debug level, including the throwable's text.
 */
package app.board.callback

import io.reactivex.functions.Consumer
import timber.log.Timber

internal object BoardLoadErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        Timber.d("error getBoard ${t}")
    }
}
