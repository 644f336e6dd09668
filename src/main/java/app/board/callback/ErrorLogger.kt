package app.board.callback

import io.reactivex.functions.Consumer
import timber.log.Timber

/**
 * Every throwable goes to Timber.e unchanged; nothing is rethrown or filtered.
 */
object ErrorLogger : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        Timber.e(e)
    }
}
