package app.board.callback

import io.reactivex.functions.Consumer
import timber.log.Timber

object ErrorLoggerThird : Consumer<Throwable> {
    /**
     * Every throwable goes to Timber.e unchanged; nothing is rethrown or filtered.
     */
    override fun accept(e: Throwable) {
        Timber.e(e)
    }
}
