/*
 * Logs every Rx error passed to it through Timber, using one shared instance.
 */
package app.board.ui

import timber.log.Timber
import io.reactivex.functions.Consumer

class ErrorConsumer : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        Timber.e(e)
    }

    companion object {
        val instance = ErrorConsumer()
    }
}
